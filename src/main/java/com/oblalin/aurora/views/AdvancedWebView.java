/*
 * Keeps a map of extra headers that both loadUrl overloads merge in, so every page loaded by URL
 * carries them and callers don't have to pass them each time.
 */
package com.oblalin.aurora.views;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import java.util.HashMap;
import java.util.Map;

/**
 * WebView that sends extra HTTP headers (e.g. the bearer token) with every page it loads by URL.
 */
public class AdvancedWebView extends WebView {

    /**
     * Only addHttpHeader fills this map and nothing here clears it, so a header stays for the life
     * of the view.
     */
    private final Map<String, String> mHttpHeaders = new HashMap<>();

    public AdvancedWebView(Context context) {
        super(context);
    }

    public AdvancedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdvancedWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Adds a header to every later loadUrl; a header of the same name is replaced.
     */
    public void addHttpHeader(String name, String value) {
        mHttpHeaders.put(name, value);
    }

    @Override
    public void loadUrl(String url) {
        // When no headers have been added, the plain one-argument load is used.
        if (mHttpHeaders.isEmpty()) {
            super.loadUrl(url);
        } else {
            // super calls WebView's own overload directly, not the override below, so the map is
            // passed as it is.
            super.loadUrl(url, mHttpHeaders);
        }
    }

    /**
     * The headers given here win over the ones added with addHttpHeader.
     */
    @Override
    public void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
        // A copy, so the extra headers of one call never end up in mHttpHeaders.
        Map<String, String> headers = new HashMap<>(mHttpHeaders);
        if (additionalHttpHeaders != null) {
            headers.putAll(additionalHttpHeaders);
        }
        super.loadUrl(url, headers);
    }
}
