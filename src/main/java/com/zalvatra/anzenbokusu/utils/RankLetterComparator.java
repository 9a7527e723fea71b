package com.zalvatra.anzenbokusu.utils;

import com.zalvatra.anzenbokusu.db.entity.HideApp;
import com.zalvatra.anzenbokusu.mvp.entity.AppInfo;

import java.util.Comparator;

/**
 * Orders hidden apps (HideApp) or installed apps (AppInfo) by the letter they are listed under:
 * the favourites "♡" first, then A to Z, then "#" (names that start with no Latin letter).
 */
public class RankLetterComparator implements Comparator<Object> {

    @Override
    public int compare(Object o1, Object o2) {
        return Integer.compare(rank(letterOf(o1)), rank(letterOf(o2)));
    }

    private static String letterOf(Object item) {
        if (item instanceof HideApp) {
            return ((HideApp) item).getRankLetter();
        }
        if (item instanceof AppInfo) {
            return ((AppInfo) item).getRankLetter();
        }
        return null;
    }

    private static int rank(String letter) {
        if ("♡".equals(letter)) {
            return 0;
        }
        if (letter != null && letter.length() == 1 && letter.charAt(0) >= 'A' && letter.charAt(0) <= 'Z') {
            return 1 + letter.charAt(0) - 'A';
        }
        return 27;
    }
}
