/*
 * Text view for the bottom part of an event block, with a light typeface from TypefaceCache.
 * Instances inflated with attributes get a white GradientDrawable whose bottom corners are rounded
 * and whose top corners are square. The one-argument constructor uses the corner_2dp_event
 * drawable resource instead. Every constructor calls setFont, which delegates to the static
 * changeFont.
 */
package com.oblalin.aurora.views.customtextview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.oblalin.aurora.R;
import com.oblalin.aurora.utils.MyUtility;

import font.typeface.cache.TypefaceCache;

public final class CustomTextView_Light_Event_Bottom extends AppCompatTextView {
    public static final String FONT_PATH = "SF-Bold.otf";

    public CustomTextView_Light_Event_Bottom(Context context) {
        super(context);
        setFont(FONT_PATH);
        setBackgroundResource(R.drawable.corner_2dp_event);

    }

    /**
     * Sets the view's typeface to the light face TypefaceCache holds for the view's context.
     */
    public static void changeFont(CustomTextView_Light_Event_Bottom mCustomTextView_Like_Event, String font) {
        mCustomTextView_Like_Event.setTypeface(TypefaceCache.getInstance(mCustomTextView_Like_Event.getContext()).getTypeface("Roboto-Light.ttf"));
    }

    public void setFont(String font) {
        changeFont(this, font);
    }

    public CustomTextView_Light_Event_Bottom(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        setFont(FONT_PATH);
        GradientDrawable mDrawable = new GradientDrawable();
        mDrawable.setGradientType(GradientDrawable.RECTANGLE);
        mDrawable.setShape(GradientDrawable.RECTANGLE);
        // White is resolved from the colour resource through the context, so
        // configuration-specific values of that resource apply.
        mDrawable.setColor(androidx.core.content.ContextCompat.getColor(context, R.color.white));
        // Radii come in x,y pairs for top-left, top-right, bottom-right and bottom-left. The four
        // zeros keep the top corners square, and the bottom two are rounded by what
        // MyUtility.dp2px returns for 2, the reverse of CustomTextView_Bold_Event.
        mDrawable.setCornerRadii(new float[]{0, 0, 0, 0, MyUtility.dp2px(context, 2), MyUtility.dp2px(context, 2), MyUtility.dp2px(context, 2)
                , MyUtility.dp2px(context, 2)});
        setBackground(mDrawable);
    }

    /**
     * Builds the same white, bottom-rounded background as the two-argument constructor.
     */
    public CustomTextView_Light_Event_Bottom(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        setFont(FONT_PATH);
        GradientDrawable mDrawable = new GradientDrawable();
        mDrawable.setGradientType(GradientDrawable.RECTANGLE);
        mDrawable.setShape(GradientDrawable.RECTANGLE);
        mDrawable.setColor(androidx.core.content.ContextCompat.getColor(context, R.color.white));
        mDrawable.setCornerRadii(new float[]{0, 0, 0, 0, MyUtility.dp2px(context, 2), MyUtility.dp2px(context, 2), MyUtility.dp2px(context, 2)
                , MyUtility.dp2px(context, 2)});
        setBackground(mDrawable);
    }

}
