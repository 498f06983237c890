/*
 * Keeps one process-wide cache of Typeface objects built from asset files: getInstance creates the
 * single instance on first use, and getTypeface loads each named font at most once and then hands
 * back the stored object.
 */
package font.typeface.cache;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads the fonts bundled in the app's assets once and hands out the same Typeface afterwards.
 */
public class TypefaceCache {

    /**
     * Created lazily by getInstance and never reset, so it lives as long as the class stays
     * loaded.
     */
    private static TypefaceCache typefaceCache;

    private final Context context;
    private final Map<String, Typeface> typefaces = new HashMap<>();

    private TypefaceCache(Context context) {
        this.context = context;
    }

    public static synchronized TypefaceCache getInstance(Context context) {
        if (typefaceCache == null) {
            // Only the application context is kept, because the instance outlives any activity;
            // the context passed to later calls is ignored.
            typefaceCache = new TypefaceCache(context.getApplicationContext());
        }
        return typefaceCache;
    }

    // name is the font file in the assets folder, e.g. "Roboto-Regular.ttf".
    public synchronized Typeface getTypeface(String name) {
        Typeface typeface = typefaces.get(name);
        if (typeface == null) {
            // The entry is stored only after createFromAsset returns, so a load that throws leaves
            // no entry and the next call tries again.
            typeface = Typeface.createFromAsset(context.getAssets(), name);
            typefaces.put(name, typeface);
        }
        return typeface;
    }
}
