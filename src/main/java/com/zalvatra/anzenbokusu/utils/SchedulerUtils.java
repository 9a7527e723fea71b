package com.zalvatra.anzenbokusu.utils;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/**
 * The io scheduler for subscribeOn, under the names its callers use.
 */
public final class SchedulerUtils extends RxUtils {
    private SchedulerUtils() {
    }

    public static Scheduler getIoScheduler() {
        return Schedulers.io();
    }

    public static Scheduler getScheduler() {
        return Schedulers.io();
    }
}
