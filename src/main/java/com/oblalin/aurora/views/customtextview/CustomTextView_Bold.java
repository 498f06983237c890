/*
 * Text view whose inflated instances show a bold typeface from TypefaceCache. The first instance
 * created with attributes loads the typeface into a static field, and every later instance reuses
 * it.
 */
package com.oblalin.aurora.views.customtextview;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import font.typeface.cache.TypefaceCache;

public final class CustomTextView_Bold extends AppCompatTextView {

    /**
     * Shared by all instances and null until a constructor taking attributes first runs, so the
     * cache is asked only once per class load.
     */
    private static Typeface mTypeface;

    /**
     * Applies no typeface, so an instance built in code keeps the one inherited from
     * AppCompatTextView.
     */
    public CustomTextView_Bold(Context context) {
        super(context);
    }

    public CustomTextView_Bold(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        // Get the custom font
        if (mTypeface == null) {
            mTypeface = TypefaceCache.getInstance(context).getTypeface("Roboto-Bold.ttf");
        }
        setTypeface(mTypeface);
    }

    public CustomTextView_Bold(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);

        // Get the custom font
        if (mTypeface == null) {
            mTypeface = TypefaceCache.getInstance(context).getTypeface("Roboto-Bold.ttf");
        }
        setTypeface(mTypeface);
    }

}
