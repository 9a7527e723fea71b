/*
 * Stand-in for PatternLockView's PatternLockUtils, written from the app's callers: converts a
 * drawn pattern to the string the app stores (one digit per dot, row * dotCount + column, so 0-8
 * on a 3x3 grid) and back.
 */
package com.andrognito.patternlockview.utils;

import com.andrognito.patternlockview.PatternLockView;

import java.util.ArrayList;
import java.util.List;

public final class PatternLockUtils {

    private PatternLockUtils() {
    }

    public static String patternToString(PatternLockView patternLockView, List<PatternLockView.Dot> pattern) {
        if (pattern == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (PatternLockView.Dot dot : pattern) {
            builder.append(dot.getRow() * patternLockView.getDotCount() + dot.getColumn());
        }
        return builder.toString();
    }

    /** Characters that are not a dot index of this grid are skipped. */
    public static List<PatternLockView.Dot> stringToPattern(PatternLockView patternLockView, String string) {
        List<PatternLockView.Dot> result = new ArrayList<>();
        if (string == null) {
            return result;
        }
        int dotCount = patternLockView.getDotCount();
        for (int i = 0; i < string.length(); i++) {
            int number = Character.getNumericValue(string.charAt(i));
            if (number < 0 || number >= dotCount * dotCount) {
                continue;
            }
            result.add(PatternLockView.Dot.of(number / dotCount, number % dotCount));
        }
        return result;
    }
}
