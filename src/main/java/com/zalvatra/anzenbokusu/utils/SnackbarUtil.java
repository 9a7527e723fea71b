package com.zalvatra.anzenbokusu.utils;

import android.app.Activity;
import android.view.View;

/**
 * Another name the account screens use for the snackbar helpers of ToastUtils; show(activity,
 * view, msg) comes from there.
 */
public final class SnackbarUtil extends ToastUtils {
    private SnackbarUtil() {
    }

    /** A snackbar on the given view that stays for the long duration. */
    public static void showLong(Activity activity, View view, String msg) {
        showLongSnackbar(activity, view, msg);
    }
}
