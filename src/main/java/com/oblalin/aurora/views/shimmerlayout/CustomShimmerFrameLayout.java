/*
 * Adds no behaviour of its own to ShimmerFrameLayout: each constructor passes its arguments
 * unchanged to the matching superclass constructor.
 */
package com.oblalin.aurora.views.shimmerlayout;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Shimmer container of the skeleton (loading) layouts; showShimmer and hideShimmer come from the
 * Shimmer library.
 */
public class CustomShimmerFrameLayout extends ShimmerFrameLayout {

    public CustomShimmerFrameLayout(Context context) {
        super(context);
    }

    /**
     * The layout inflater calls this two-argument form when the view appears as a tag in XML, so
     * attrs carries that tag's attributes.
     */
    public CustomShimmerFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomShimmerFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
