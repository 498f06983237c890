/*
 * Text view that always shows a light typeface from TypefaceCache. Each constructor, including the
 * one used from code, calls setFont, which routes through the static changeFont so other code can
 * restyle any instance the same way.
 */
package com.oblalin.aurora.views.customtextview;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import font.typeface.cache.TypefaceCache;

public final class CustomTextView_Light extends AppCompatTextView {

    public static final String FONT_PATH = "SF-Light.otf";

    public CustomTextView_Light(Context context) {
        super(context);
        setFont(FONT_PATH);
    }

    /**
     * Sets the view's typeface to the light face TypefaceCache holds for the view's context. The
     * preceding Typeface.createFromAsset call loads the named asset and throws if it is missing.
     */
    public static void changeFont(CustomTextView_Light mCustomTextView_Light, String font) {
        Typeface mTypeface = Typeface.createFromAsset(mCustomTextView_Light.getContext().getAssets(), font);

        mCustomTextView_Light.setTypeface(TypefaceCache.getInstance(mCustomTextView_Light.getContext()).getTypeface("Roboto-Light.ttf"));
    }

    /**
     * Instance shortcut so callers need not pass the view to changeFont themselves.
     */
    public void setFont(String font) {
        changeFont(this, font);
    }

    public CustomTextView_Light(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        setFont(FONT_PATH);
    }

    public CustomTextView_Light(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        setFont(FONT_PATH);
    }

}
