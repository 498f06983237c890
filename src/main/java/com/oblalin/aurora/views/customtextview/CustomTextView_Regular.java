/*
 * Text view whose XML constructors apply a typeface from TypefaceCache. The typeface is looked up
 * on the first XML inflation and stored in a static field, and each later instance applies that
 * stored value.
 */
package com.oblalin.aurora.views.customtextview;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import font.typeface.cache.TypefaceCache;

/**
 * Text view that applies the regular Roboto typeface (Roboto-Regular.ttf) when inflated from XML.
 */
public final class CustomTextView_Regular extends AppCompatTextView {

    /**
     * Shared by every instance, so the typeface is looked up once per process and reused.
     */
    private static Typeface mTypeface;

    /**
     * Keeps the theme's default typeface; only the XML constructors set the regular one.
     */
    public CustomTextView_Regular(Context context) {
        super(context);
    }

    public CustomTextView_Regular(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        // The first instance inflated from XML performs the lookup with its own context, and later
        // instances skip it.
        if (mTypeface == null) {
            mTypeface = TypefaceCache.getInstance(context).getTypeface("Roboto-Regular.ttf");
        }
        // Called after super, so it replaces any typeface the XML attributes or style applied.
        setTypeface(mTypeface);
    }

    public CustomTextView_Regular(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        if (mTypeface == null) {
            mTypeface = TypefaceCache.getInstance(context).getTypeface("Roboto-Regular.ttf");
        }
        setTypeface(mTypeface);
    }

}
