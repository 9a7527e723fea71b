package com.zalvatra.anzenbokusu.utils;

import io.reactivex.ObservableTransformer;

/**
 * RxUtils under the name its callers use.
 */
public final class RxUtil extends RxUtils {
    private RxUtil() {
    }

    /** Work on io, results on the main thread. */
    public static <T> ObservableTransformer<T, T> ioToMain() {
        return applySchedulers();
    }
}
