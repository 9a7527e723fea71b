package com.zalvatra.anzenbokusu.utils;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;

import com.lkd.calculator.R;

/**
 * Guards run before an action: double taps, a screen that is gone, and a missing network
 * connection (these return true when the action must not go on; most also tell the user).
 */
public class AppUtils2 {
    private static long lastClick;

    private AppUtils2() {
    }

    /** True for a second tap within 800 ms. */
    public static synchronized boolean isFastClick(Activity activity) {
        long now = SystemClock.elapsedRealtime();
        boolean fast = now - lastClick < 800;
        lastClick = now;
        return fast;
    }

    public static boolean isActivityInvalid(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    public static boolean hasNetwork(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** True (and asks the user to retry later) when there is no network connection. */
    public static boolean isOffline(Activity activity) {
        if (hasNetwork(activity)) {
            return false;
        }
        ToastUtils.show(activity.getString(R.string.retry_later));
        return true;
    }

    /** True, without a message, when an update check cannot run (no network). */
    public static boolean isUpdateBlocked(Activity activity) {
        return !hasNetwork(activity);
    }

    public static boolean isPremium() {
        return AppUtils3.isPremium();
    }
}
