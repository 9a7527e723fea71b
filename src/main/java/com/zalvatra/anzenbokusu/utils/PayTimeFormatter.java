package com.zalvatra.anzenbokusu.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats times for display: dates of notes and orders, and lengths of time (media duration, time
 * left before a recovery mail may be sent again).
 */
public final class PayTimeFormatter {

    private PayTimeFormatter() {
    }

    /** A point in time (milliseconds since the epoch) as "yyyy-MM-dd HH:mm". */
    public static String formatTime(long timeMillis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(timeMillis));
    }

    /** A point in time (milliseconds since the epoch) as "yyyy-MM-dd HH:mm:ss". */
    public static String format(long timeMillis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(timeMillis));
    }

    /** A length of time in milliseconds as "mm:ss", or "h:mm:ss" from one hour on. */
    public static String formatDuration(long durationMillis) {
        long totalSeconds = Math.max(0L, durationMillis) / 1000L;
        long hours = totalSeconds / 3600L;
        long minutes = (totalSeconds % 3600L) / 60L;
        long seconds = totalSeconds % 60L;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }
}
