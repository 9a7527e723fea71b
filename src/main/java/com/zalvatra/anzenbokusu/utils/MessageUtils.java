package com.zalvatra.anzenbokusu.utils;

/**
 * Another name the app uses for its message helper; everything is in ToastUtils.
 */
public class MessageUtils extends ToastUtils {
    private MessageUtils() {
    }
}
