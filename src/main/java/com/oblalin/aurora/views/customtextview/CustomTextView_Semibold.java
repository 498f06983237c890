/*
 * Text view whose XML constructors apply a typeface from TypefaceCache. The typeface is looked up
 * on the first XML inflation and stored in a static field, and each later instance applies it.
 */
package com.oblalin.aurora.views.customtextview;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import font.typeface.cache.TypefaceCache;

/**
 * Text view that applies the semibold typeface when inflated from XML. The app fonts have no
 * semibold Roboto, so the heaviest weight below bold, Roboto-Medium.ttf, is used.
 */
public final class CustomTextView_Semibold extends AppCompatTextView {

    /**
     * Shared by every instance, so the typeface is looked up once per process and reused.
     */
    private static Typeface mTypeface;

    /**
     * Keeps the theme's default typeface; only the XML constructors set the semibold one.
     */
    public CustomTextView_Semibold(Context context) {
        super(context);
    }

    public CustomTextView_Semibold(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        // Only the first XML-inflated instance calls the cache, using its own context; later
        // instances reuse the stored typeface.
        if (mTypeface == null) {
            mTypeface = TypefaceCache.getInstance(context).getTypeface("Roboto-Medium.ttf");
        }
        // Called after super, so it overrides any typeface the XML attributes or style set.
        setTypeface(mTypeface);
    }

    public CustomTextView_Semibold(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        if (mTypeface == null) {
            mTypeface = TypefaceCache.getInstance(context).getTypeface("Roboto-Medium.ttf");
        }
        setTypeface(mTypeface);
    }

}
