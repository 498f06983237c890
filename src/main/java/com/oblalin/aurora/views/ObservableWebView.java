/*
 * Adds nothing to WebView except the one- and two-argument constructors; the second one is used
 * when the view is inflated from a layout.
 */
package com.oblalin.aurora.views;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * WebView that can be built in code with only a context (the shell uses one off screen to open the
 * front door session).
 */
public class ObservableWebView extends WebView {

    public ObservableWebView(Context context) {
        super(context);
    }

    public ObservableWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
