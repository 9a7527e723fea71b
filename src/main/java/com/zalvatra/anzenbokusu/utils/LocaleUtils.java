package com.zalvatra.anzenbokusu.utils;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * Applies the language chosen in Settings to an activity: attachBaseContext wraps the base
 * context in one whose configuration carries that locale.
 */
public class LocaleUtils {
    private LocaleUtils() {
    }

    /** The chosen locale, or null to follow the system. */
    public static Locale getLanguage() {
        return LocaleSettings.getLocaleLanguage();
    }

    /** A context using the given locale; the context itself when locale is null. */
    public static Context wrap(Context context, Locale locale) {
        if (context == null || locale == null) {
            return context;
        }
        Locale.setDefault(locale);
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocale(locale);
        config.setLayoutDirection(locale);
        return context.createConfigurationContext(config);
    }

    public static Context wrapContext(Context context, Locale locale) {
        return wrap(context, locale);
    }
}
