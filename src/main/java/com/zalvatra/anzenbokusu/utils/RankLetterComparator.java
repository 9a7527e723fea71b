package com.zalvatra.anzenbokusu.utils;

import com.zalvatra.anzenbokusu.db.entity.HideApp;
import com.zalvatra.anzenbokusu.mvp.entity.AppInfo;

import java.util.Comparator;

/**
 * Orders apps (AppInfo or HideApp) by the letter they are filed under: A to Z, then "#" and
 * anything else. Apps under one letter keep their order, so a list sorted by name first stays
 * sorted by name inside each letter.
 */
public class RankLetterComparator implements Comparator<Object> {

    @Override
    public int compare(Object o1, Object o2) {
        return Integer.compare(rank(letterOf(o1)), rank(letterOf(o2)));
    }

    private static String letterOf(Object o) {
        if (o instanceof AppInfo) {
            return ((AppInfo) o).getRankLetter();
        }
        if (o instanceof HideApp) {
            return ((HideApp) o).getRankLetter();
        }
        return null;
    }

    private static int rank(String letter) {
        if (letter != null && letter.length() == 1) {
            char c = letter.charAt(0);
            if (c >= 'A' && c <= 'Z') {
                return c - 'A';
            }
        }
        return 26;
    }
}
