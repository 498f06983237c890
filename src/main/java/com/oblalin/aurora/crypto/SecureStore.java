/*
 * Writes and reads one string under KEY_ACCESS_TOKEN in a MODE_PRIVATE SharedPreferences file,
 * fetched through simpplr.getInstance() on each call.
 */
package com.oblalin.aurora.crypto;

import android.content.Context;
import android.content.SharedPreferences;

import com.oblalin.aurora.Application.simpplr;

/**
 * Keeps the user's access token in its own app-private preferences file, apart from the settings;
 * signing out stores "".
 */
public final class SecureStore {

    private static final String PREF_NAME = "AuroraSecureStore";
    private static final String KEY_ACCESS_TOKEN = "accessToken";

    private SecureStore() {
    }

    private static SharedPreferences preferences() {
        return simpplr.getInstance().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static void setAccessToken(String accessToken) {
        // apply updates the in-memory value at once and writes to disk in the background, so a
        // following getAccessToken in this process already sees the new token.
        preferences().edit().putString(KEY_ACCESS_TOKEN, accessToken).apply();
    }

    public static String getAccessToken() {
        return preferences().getString(KEY_ACCESS_TOKEN, "");
    }
}
