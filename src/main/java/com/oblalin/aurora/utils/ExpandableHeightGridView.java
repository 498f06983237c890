/*
 * A GridView that measures to the full height of all its rows, so a scrolling parent can hold it
 * without the grid scrolling on its own.
 */
package com.oblalin.aurora.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * A grid that is as tall as all its rows, for use inside a scrolling screen (a plain GridView
 * there shows one row and scrolls on its own).
 */
public class ExpandableHeightGridView extends GridView {

    public ExpandableHeightGridView(Context context) {
        super(context);
    }

    public ExpandableHeightGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandableHeightGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // MEASURED_SIZE_MASK is the largest size a measure spec can carry. AT_MOST with that size
        // lets the GridView measure every row and report their total height.
        int fullHeightSpec = MeasureSpec.makeMeasureSpec(MEASURED_SIZE_MASK, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, fullHeightSpec);
        // Writing the measured height into the layout params keeps that height fixed in later
        // layout passes.
        getLayoutParams().height = getMeasuredHeight();
    }
}
