// Stand-in for com.google.firebase.analytics.FirebaseAnalytics (Firebase is not served here). Only
// the members the app calls. Events and user properties are written to the log (tag
// "FirebaseAnalytics") instead of being sent; the user id and properties are kept per process.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

public final class FirebaseAnalytics {

    private static final String TAG = "FirebaseAnalytics";

    public static class Event {
        public static final String SCREEN_VIEW = "screen_view";
    }

    public static class Param {
        public static final String SCREEN_NAME = "screen_name";
        public static final String SCREEN_CLASS = "screen_class";
    }

    private static FirebaseAnalytics instance;

    private String userId;
    private final Map<String, String> userProperties = new LinkedHashMap<>();

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    /**
     * Events are logged as given, with none of the name or parameter limits that FirebaseAnalytics
     * checks before sending.
     */
    public synchronized void logEvent(String name, Bundle params) {
        StringBuilder line = new StringBuilder(name);
        if (params != null) {
            for (String key : params.keySet()) {
                line.append(' ').append(key).append('=').append(params.get(key));
            }
        }
        if (userId != null) {
            line.append(" user=").append(userId);
        }
        Log.i(TAG, line.toString());
    }

    public synchronized void setUserId(String id) {
        userId = id;
    }

    // A null value removes the property.
    public synchronized void setUserProperty(String name, String value) {
        if (value == null) {
            userProperties.remove(name);
        } else {
            userProperties.put(name, value);
        }
        Log.i(TAG, "user property " + name + "=" + value);
    }
}
