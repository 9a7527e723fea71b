/*
 * Wraps a ChartboostCore so its static performInit runs whenever an executor or handler calls
 * run().
 */
package com.chartboost.sdk;

public final class SdkInitTask implements Runnable {

    public final ChartboostCore target;

    public SdkInitTask(ChartboostCore target) {
        this.target = target;
    }

    @Override public final void run() {
        ChartboostCore.performInit(target);
    }
}
