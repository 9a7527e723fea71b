package com.zalvatra.anzenbokusu.utils;

import java.text.Normalizer;
import java.util.Locale;

/**
 * The letter an app is filed under in the A-Z side bar.
 */
public final class LetterUtils {
    private LetterUtils() {
    }

    /**
     * The first letter of name in upper case, with accents dropped ("é" files under "E"); "#" for a
     * name that is empty or starts with anything other than a Latin letter.
     */
    public static String getFirstLetter(String name) {
        if (name == null) {
            return "#";
        }
        String trimmed = name.trim();
        if (trimmed.isEmpty()) {
            return "#";
        }
        String first = Normalizer.normalize(trimmed.substring(0, 1), Normalizer.Form.NFD);
        char c = Character.toUpperCase(first.charAt(0));
        if (c >= 'A' && c <= 'Z') {
            return String.valueOf(c).toUpperCase(Locale.ROOT);
        }
        return "#";
    }
}
