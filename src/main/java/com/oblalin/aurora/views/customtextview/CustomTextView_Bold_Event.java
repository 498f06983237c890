/*
 * Text view for an event label that always takes its bold typeface from TypefaceCache and sits on
 * a filled rectangular background. Instances inflated with attributes build a GradientDrawable
 * filled with the brand colour from SharedPreferencesManager and rounded only at the top corners.
 * The one-argument constructor uses the corner_2dp_event drawable resource instead. Every
 * constructor first calls setFont, which delegates to the static changeFont.
 */
package com.oblalin.aurora.views.customtextview;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.oblalin.aurora.R;
import com.oblalin.aurora.utils.MyUtility;
import com.oblalin.aurora.utils.manager.SharedPreferencesManager;

import font.typeface.cache.TypefaceCache;

public final class CustomTextView_Bold_Event extends AppCompatTextView {
    public static final String FONT_PATH = "SF-Bold.otf";

    public CustomTextView_Bold_Event(Context context) {
        super(context);
        setFont(FONT_PATH);
        setBackgroundResource(R.drawable.corner_2dp_event);
    }

    /**
     * Sets the given view's typeface to the bold face TypefaceCache holds for that view's context.
     * Typeface.createFromAsset loads the named asset first and throws if that asset cannot be
     * found.
     */
    public static void changeFont(CustomTextView_Bold_Event mCustomTextView_Bold_Event, String font) {
        Typeface mTypeface = Typeface.createFromAsset(mCustomTextView_Bold_Event.getContext().getAssets(), font);

        mCustomTextView_Bold_Event.setTypeface(TypefaceCache.getInstance(mCustomTextView_Bold_Event.getContext()).getTypeface("Roboto-Bold.ttf"));
    }

    public void setFont(String font) {
        changeFont(this, font);
    }

    public CustomTextView_Bold_Event(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        setFont(FONT_PATH);
        // A fresh drawable per view, so recolouring one label's background leaves the others
        // unchanged.
        GradientDrawable mDrawable = new GradientDrawable();
        mDrawable.setGradientType(GradientDrawable.RECTANGLE);
        mDrawable.setShape(GradientDrawable.RECTANGLE);
        // The brand colour is read once, at construction, so a later change to the stored value
        // does not reach views already built.
        mDrawable.setColor(SharedPreferencesManager.getBrandColor());
        // Radii come in x,y pairs for top-left, top-right, bottom-right and bottom-left. The first
        // four values round both top corners by what MyUtility.dp2px returns for 2, and the four
        // zeros keep the bottom corners square.
        mDrawable.setCornerRadii(new float[]{MyUtility.dp2px(context, 2), MyUtility.dp2px(context, 2), MyUtility.dp2px(context, 2)
                , MyUtility.dp2px(context, 2), 0, 0, 0, 0});
        mDrawable.setColor(SharedPreferencesManager.getBrandColor());
        setBackground(mDrawable);
    }

    /**
     * Builds the same top-rounded, brand-coloured background as the two-argument constructor.
     */
    public CustomTextView_Bold_Event(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        setFont(FONT_PATH);
        GradientDrawable mDrawable = new GradientDrawable();
        mDrawable.setGradientType(GradientDrawable.RECTANGLE);
        mDrawable.setShape(GradientDrawable.RECTANGLE);
        mDrawable.setColor(SharedPreferencesManager.getBrandColor());
        mDrawable.setCornerRadii(new float[]{MyUtility.dp2px(context, 2), MyUtility.dp2px(context, 2), MyUtility.dp2px(context, 2)
                , MyUtility.dp2px(context, 2), 0, 0, 0, 0});
        setBackground(mDrawable);
    }

}
