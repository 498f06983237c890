/*
 * Swaps ViewPager's private Scroller by reflection, right after construction, for
 * ScrollerCustomDuration, which multiplies the duration of every startScroll by a factor.
 * setScrollDurationFactor passes the factor on to that scroller. If the reflection fails, a
 * warning is logged, mScroller stays null and the factor is ignored.
 */
package com.oblalin.aurora.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

/**
 * ViewPager whose page-change animation can be made faster or slower: setScrollDurationFactor
 * multiplies the duration of every scroll (0.2 makes it five times as fast).
 */
public class ViewPagerCustomDuration extends ViewPager {

    /**
     * null when the swap failed; it is checked before each use.
     */
    private ScrollerCustomDuration mScroller;

    public ViewPagerCustomDuration(Context context) {
        super(context);
        postInitViewPager();
    }

    public ViewPagerCustomDuration(Context context, AttributeSet attrs) {
        super(context, attrs);
        postInitViewPager();
    }

    /**
     * ViewPager keeps its Scroller in a private field, so it is swapped for one that scales the
     * duration; the pager's own interpolator is kept.
     */
    private void postInitViewPager() {
        try {
            Field scroller = ViewPager.class.getDeclaredField("mScroller");
            scroller.setAccessible(true);
            // The static interpolator is read with get(null) and reused, so only the duration
            // changes, not the easing.
            Field interpolator = ViewPager.class.getDeclaredField("sInterpolator");
            interpolator.setAccessible(true);
            mScroller = new ScrollerCustomDuration(getContext(), (Interpolator) interpolator.get(null));
            // Has to run after super's constructor, which creates the Scroller that this one
            // replaces.
            scroller.set(this, mScroller);
        } catch (ReflectiveOperationException | RuntimeException e) {
            Log.w("ViewPagerCustomDuration", "scroll duration stays the default", e);
        }
    }

    public void setScrollDurationFactor(double scrollFactor) {
        if (mScroller != null) {
            mScroller.setScrollDurationFactor(scrollFactor);
        }
    }

    private static class ScrollerCustomDuration extends Scroller {

        /**
         * 1 keeps ViewPager's own duration.
         */
        private double mScrollFactor = 1;

        ScrollerCustomDuration(Context context, Interpolator interpolator) {
            super(context, interpolator);
        }

        void setScrollDurationFactor(double scrollFactor) {
            mScrollFactor = scrollFactor;
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            // Example: a 600 ms scroll with factor 0.2 takes 120 ms; the product is truncated
            // toward zero.
            super.startScroll(startX, startY, dx, dy, (int) (duration * mScrollFactor));
        }
    }
}
