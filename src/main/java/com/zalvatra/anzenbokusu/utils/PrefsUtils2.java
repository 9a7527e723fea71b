package com.zalvatra.anzenbokusu.utils;

import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

/**
 * Despite the name, a scheduler helper (like RxUtils): the io scheduler under the several names
 * its callers use, the io-to-main transformer, and the filter of the restore/export chain.
 */
public final class PrefsUtils2 extends RxUtils {
    private PrefsUtils2() {
    }

    public static Scheduler io() {
        return Schedulers.io();
    }

    public static Scheduler ioScheduler() {
        return Schedulers.io();
    }

    public static Scheduler getIoScheduler() {
        return Schedulers.io();
    }

    public static Scheduler getScheduler() {
        return Schedulers.io();
    }

    /** Work on io, results on the main thread. */
    public static <T> ObservableTransformer<T, T> getTransformer() {
        return applySchedulers();
    }

    /**
     * Filter of the restore/export chain: the loaded file list of the current vault goes on to the
     * consumer whether it is empty or not (the consumer tells the user when nothing is there); only
     * a missing list is held back.
     */
    public static <T> Predicate<T> getCurrentSafeBox() {
        return item -> item != null;
    }
}
