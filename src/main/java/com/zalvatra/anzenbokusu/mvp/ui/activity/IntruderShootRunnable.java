/*
 * Packages the intruder activity's data refresh as a Runnable so it can be scheduled or posted to
 * another thread's queue.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

public final class IntruderShootRunnable implements Runnable {

    public final IntruderShootActivity activity;

    public IntruderShootRunnable(IntruderShootActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.refreshData();
    }
}
