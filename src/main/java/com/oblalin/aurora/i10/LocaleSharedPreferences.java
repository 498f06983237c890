/*
 * A read-only wrapper over a private preferences file; nothing here writes the locale key.
 */
package com.oblalin.aurora.i10;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Locale;

/**
 * The user's language, kept as a locale string such as "en_US" or "fr". Until one is stored it is
 * the device's language.
 */
public class LocaleSharedPreferences {

    private static final String PREF_NAME = "AuroraLocale";
    private static final String KEY_LOCALE = "locale";

    private final SharedPreferences preferences;

    public LocaleSharedPreferences(Context context) {
        preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public String getPersistedLocale() {
        // Falls back to the JVM default locale's string, such as "en_US". Since
        // LocaleManager.setLocale changes that default, the fallback can be the locale applied
        // last.
        return preferences.getString(KEY_LOCALE, Locale.getDefault().toString());
    }
}
