/*
 * getLocale turns the stored locale string into a Locale once and keeps it in a static field that
 * every instance shares, and clearLocaleCache empties that field. setLocale builds a context
 * around the cached locale, and both getLanguageText methods name languages through
 * java.util.Locale.
 */
package com.oblalin.aurora.i10;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * Applies the user's language (LocaleSharedPreferences) to the app and names languages in it.
 */
public class LocaleManager {

    // The user's locale, read once and kept until clearLocaleCache.
    private static volatile Locale cachedLocale;

    public Locale getLocale(Context context) {
        Locale locale = cachedLocale;
        if (locale == null) {
            // The preferences are read through the application context, falling back to the given
            // context when that is null.
            Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            locale = toLocale(new LocaleSharedPreferences(appContext).getPersistedLocale());
            cachedLocale = locale;
        }
        return locale;
    }

    public void clearLocaleCache(Context context) {
        // The context is not used; the next getLocale call rereads the preferences.
        cachedLocale = null;
    }

    /**
     * A context whose resources use the user's language; activities wrap their base context with
     * it.
     */
    public Context setLocale(Context context) {
        Locale locale = getLocale(context);
        // Also sets the JVM default, so Locale-dependent formatting follows the user's language.
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        // Layout direction follows the locale, for example right to left for Arabic.
        configuration.setLayoutDirection(locale);
        return context.createConfigurationContext(configuration);
    }

    /**
     * The name of the user's language, in that language (e.g. "English", "français").
     */
    public String getLanguageText(Context context) {
        Locale locale = getLocale(context);
        return locale.getDisplayLanguage(locale);
    }

    /**
     * The name, in the user's language, of the language with the given code ("fr", "pt_BR",
     * "zh-TW"); "" when the code names no known language.
     */
    public String getLanguageText(Context context, String languageCode) {
        if (languageCode == null || languageCode.trim().isEmpty()) {
            return "";
        }
        Locale language = toLocale(languageCode.trim());
        String name = context != null ? language.getDisplayLanguage(getLocale(context)) : language.getDisplayLanguage();
        // Java names an unknown code with the code itself, so "xx" gives "xx", which this turns
        // into "".
        return name.trim().isEmpty() || name.equalsIgnoreCase(language.getLanguage()) ? "" : name;
    }

    private static Locale toLocale(String value) {
        // "-" and "_" both separate: "zh-TW" becomes zh_TW, while "fr" and "en_" keep only the
        // language, since split drops the trailing empty part.
        String[] parts = value.replace('-', '_').split("_");
        if (parts.length >= 2 && !parts[1].isEmpty()) {
            return new Locale(parts[0], parts[1]);
        }
        return new Locale(parts[0]);
    }
}
