package com.zalvatra.anzenbokusu.utils;

/**
 * Another name the app uses for its message helper; everything is in ToastUtils.
 */
public class ToastHelper extends ToastUtils {
    private ToastHelper() {
    }
}
