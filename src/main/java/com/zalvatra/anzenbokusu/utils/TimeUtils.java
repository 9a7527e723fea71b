package com.zalvatra.anzenbokusu.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Times of vault files (when a file was made, when it was added) as the text kept in the database.
 */
public class TimeUtils {

    private TimeUtils() {
    }

    /** A point in time (milliseconds since the epoch) as "yyyy-MM-dd HH:mm:ss" in local time. */
    public static String formatTime(long timeMillis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(timeMillis));
    }
}
