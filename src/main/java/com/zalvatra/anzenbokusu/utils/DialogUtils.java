package com.zalvatra.anzenbokusu.utils;

/**
 * Another name the recycle bin uses for the message helpers of ToastUtils.
 */
public final class DialogUtils extends ToastUtils {
    private DialogUtils() {
    }

    /** Without an activity to hold a dialog the error is a long toast, as in showWarningDialog. */
    public static void showErrorDialog(String msg) {
        showWarningDialog(msg);
    }
}
