package com.zalvatra.anzenbokusu.utils;

import android.content.Context;
import android.text.format.DateUtils;

import java.util.Calendar;

/**
 * The time under a note in the notes list, in the user's locale: the time of day for today, the
 * day and month for this year, the full date for earlier years.
 */
public final class TimeFormatter {

    private TimeFormatter() {
    }

    public static String format(long timeMillis, Context context) {
        Calendar now = Calendar.getInstance();
        Calendar time = Calendar.getInstance();
        time.setTimeInMillis(timeMillis);
        int flags;
        if (now.get(Calendar.YEAR) != time.get(Calendar.YEAR)) {
            flags = DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR;
        } else if (now.get(Calendar.DAY_OF_YEAR) != time.get(Calendar.DAY_OF_YEAR)) {
            flags = DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_NO_YEAR;
        } else {
            flags = DateUtils.FORMAT_SHOW_TIME;
        }
        return DateUtils.formatDateTime(context, timeMillis, flags);
    }
}
