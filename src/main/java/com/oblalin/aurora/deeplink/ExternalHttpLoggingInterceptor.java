/*
 * Adapts HttpLoggingInterceptor to Android logging: each message the parent hands to its logger
 * goes to Log.d under a single tag.
 */
package com.oblalin.aurora.deeplink;

import android.content.Context;
import android.util.Log;

import com.oblalin.aurora.restclient.HttpLoggingInterceptor;

/**
 * Logs the calls a screen makes to a service outside the app's own server (the deep-link
 * service) to logcat, tagged with the name of the screen (the Context) that makes them.
 */
public class ExternalHttpLoggingInterceptor extends HttpLoggingInterceptor {

    public ExternalHttpLoggingInterceptor(Context context) {
        // The tag is the runtime class's simple name. For example, a screen class named
        // MainActivity logs under MainActivity.
        this(context.getClass().getSimpleName());
    }

    private ExternalHttpLoggingInterceptor(final String tag) {
        // The tag is captured once, so every message from this interceptor uses it.
        super(message -> Log.d(tag, message));
    }
}
