package com.zalvatra.anzenbokusu.utils;

import android.app.Activity;
import android.view.View;

/**
 * Another name the vault screens use for the tips of ToastUtils: a snackbar on the screen's root
 * view, or a toast where no screen is at hand.
 */
public final class TipUtils extends ToastUtils {
    private TipUtils() {
    }

    /** A snackbar with msg on view (the screen's root view). */
    public static void showTipOn(Activity activity, View view, String msg) {
        show(activity, view, msg);
    }

    /** A short toast with msg. */
    public static void showTip(String msg) {
        show(msg);
    }
}
