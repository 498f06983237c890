/*
 * Measures an image view whose height follows its picture. The normal ImageView measure runs first
 * and fixes the width. The height is then reset from the drawable's own height-to-width ratio.
 */
package com.oblalin.aurora.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image as wide as its layout gives it and as tall as the picture's proportions ask (the
 * title-bar and site "about" cover images); without a picture it measures as a plain ImageView.
 */
public class AspectRatioImageView extends AppCompatImageView {

    public AspectRatioImageView(Context context) {
        super(context);
    }

    public AspectRatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Drawable drawable = getDrawable();
        // A missing drawable, or one with no intrinsic size (such as a plain color, which reports
        // -1), keeps the normal measured size.
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return;
        }
        int width = getMeasuredWidth();
        // Integer math, multiplying before dividing: a width of 1080 with a 400x300 picture gives
        // 1080*300/400 = 810. The parent's height spec is not consulted here.
        setMeasuredDimension(width, width * drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth());
    }
}
