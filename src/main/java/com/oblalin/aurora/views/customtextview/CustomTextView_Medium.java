/*
 * Text view whose inflated instances show a medium-weight typeface from TypefaceCache. The first
 * inflated instance loads it into a static field, and all later ones share it.
 */
package com.oblalin.aurora.views.customtextview;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import font.typeface.cache.TypefaceCache;

public final class CustomTextView_Medium extends AppCompatTextView {

    /**
     * Null until a constructor taking attributes first runs, then reused by every instance.
     */
    private static Typeface mTypeface;

    /**
     * Applies no typeface, so an instance built in code keeps the inherited one.
     */
    public CustomTextView_Medium(Context context) {
        super(context);
    }

    public CustomTextView_Medium(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        // Get the custom font
        if (mTypeface == null) {
            mTypeface = TypefaceCache.getInstance(context).getTypeface("Roboto-Medium.ttf");
        }
        setTypeface(mTypeface);
    }

    public CustomTextView_Medium(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        // Same lazy load as the two-argument constructor: whichever constructor runs first fills
        // the shared field.
        if (mTypeface == null) {
            mTypeface = TypefaceCache.getInstance(context).getTypeface("Roboto-Medium.ttf");
        }
        setTypeface(mTypeface);
    }

}
