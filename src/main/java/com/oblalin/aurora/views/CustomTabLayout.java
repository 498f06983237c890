/*
 * Passes its constructors straight to the Material TabLayout and changes nothing else, so tabs,
 * indicators and styling come wholly from TabLayout and its XML attributes.
 */
package com.oblalin.aurora.views;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

/**
 * TabLayout used by the tabbed screens and their layouts.
 */
public class CustomTabLayout extends TabLayout {

    public CustomTabLayout(Context context) {
        super(context);
    }

    public CustomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
