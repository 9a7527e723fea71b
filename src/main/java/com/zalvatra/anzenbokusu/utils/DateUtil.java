package com.zalvatra.anzenbokusu.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates of the account's paid period.
 */
public final class DateUtil {

    private static final long DAY_MILLIS = 24 * 3600 * 1000L;

    private DateUtil() {
    }

    /** A point in time (milliseconds since the epoch) as "yyyy-MM-dd" in local time. */
    public static String formatDate(long timeMillis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(timeMillis));
    }

    /**
     * What is left of a period ending at endTime, measured against the server time: "-1" once it
     * has ended, otherwise the whole days left ("0" on its last day). Asks a server for the time,
     * so call it off the main thread.
     */
    public static String getRemainingTime(long endTime) {
        long left = endTime - NetworkUtil.getServerTime();
        if (left <= 0) {
            return "-1";
        }
        return String.valueOf(left / DAY_MILLIS);
    }
}
