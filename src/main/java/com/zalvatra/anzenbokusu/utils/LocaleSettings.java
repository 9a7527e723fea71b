package com.zalvatra.anzenbokusu.utils;

import java.util.Locale;

/**
 * The language chosen in Settings ("current_language": 0 follow the system, 1 English,
 * 2 Simplified Chinese, 3 Traditional Chinese, 4 Russian, 5 Japanese, 6 Spanish, 7 Arabic).
 */
public class LocaleSettings {
    private LocaleSettings() {
    }

    /** The chosen locale, or null to follow the system. */
    public static Locale getLocaleLanguage() {
        return toLocale(VaultPrefs.getInt2("current_language", 0));
    }

    public static Locale toLocale(int code) {
        switch (code) {
            case 1:
                return Locale.ENGLISH;
            case 2:
                return Locale.SIMPLIFIED_CHINESE;
            case 3:
                return Locale.TRADITIONAL_CHINESE;
            case 4:
                return new Locale("ru");
            case 5:
                return Locale.JAPANESE;
            case 6:
                return new Locale("es");
            case 7:
                return new Locale("ar");
            default:
                return null;
        }
    }
}
