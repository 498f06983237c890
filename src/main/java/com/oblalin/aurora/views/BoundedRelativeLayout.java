/*
 * Reads android:maxWidth once, when the view is inflated, and caps the width measure spec before
 * RelativeLayout measures, so the children are laid out inside that cap.
 */
package com.oblalin.aurora.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * RelativeLayout that is never wider than its android:maxWidth (tablet layouts keep their content
 * column readable this way). Without android:maxWidth it measures like a plain RelativeLayout.
 */
public class BoundedRelativeLayout extends RelativeLayout {

    /**
     * In pixels. 0 means no bound, which is also the value when the attribute is missing or the
     * view is built in code.
     */
    private int boundedWidth;

    public BoundedRelativeLayout(Context context) {
        super(context);
    }

    public BoundedRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        readBound(context, attrs);
    }

    public BoundedRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readBound(context, attrs);
    }

    private void readBound(Context context, AttributeSet attrs) {
        // The attribute array has a single entry, so the attribute is read back at index 0.
        TypedArray array = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.maxWidth});
        boundedWidth = array.getDimensionPixelSize(0, 0);
        array.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int measuredWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        // Example: maxWidth 600px with an EXACTLY 1080px spec gives EXACTLY 600; a 480px spec is
        // left as it is.
        if (boundedWidth > 0 && boundedWidth < measuredWidth) {
            int measureMode = View.MeasureSpec.getMode(widthMeasureSpec);
            // UNSPECIFIED would ignore the size, so it becomes AT_MOST to make the bound hold.
            // EXACTLY and AT_MOST keep their mode.
            widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(boundedWidth,
                    measureMode == View.MeasureSpec.UNSPECIFIED ? View.MeasureSpec.AT_MOST : measureMode);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
