package com.zalvatra.anzenbokusu.utils;

/**
 * Tells the user that an operation failed.
 */
public final class ErrorNotifier {

    private ErrorNotifier() {
    }

    /** Shows the error message as a long toast. */
    public static void show(String message) {
        ToastUtils.showLong(message);
    }
}
