package com.zalvatra.anzenbokusu.utils;

import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Scheduler helpers for observable chains: the work runs on the io pool, results come back on the
 * main thread. RxUtil, RxSchedulers, SchedulerUtils and PrefsUtils2 give the same helpers under
 * the names their callers use.
 */
public class RxUtils {
    protected RxUtils() {
    }

    /**
     * subscribeOn io, observeOn main: for chains whose observer updates the screen.
     */
    public static <T> ObservableTransformer<T, T> applySchedulers() {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The work runs in the background and the result is delivered on the main thread (the
     * observers of these chains hand it to the view).
     */
    public static <T> ObservableTransformer<T, T> backgroundScheduler() {
        return applySchedulers();
    }

    /** A worker thread for subscribeOn. */
    public static Scheduler runOnWorkerThread() {
        return Schedulers.io();
    }
}
