package com.zalvatra.anzenbokusu.utils;

import android.text.TextUtils;

import java.util.Locale;

/**
 * The letter an app name is listed under: its first character in upper case when that is a
 * Latin letter, otherwise "#". The favourites section uses "♡" instead (set by the user).
 */
public final class LetterUtils {
    private LetterUtils() {
    }

    public static String getFirstLetter(String name) {
        if (TextUtils.isEmpty(name)) {
            return "#";
        }
        String first = name.trim().isEmpty() ? "" : name.trim().substring(0, 1).toUpperCase(Locale.ROOT);
        if (first.length() == 1 && first.charAt(0) >= 'A' && first.charAt(0) <= 'Z') {
            return first;
        }
        return "#";
    }
}
