/*
 * Wraps a safe-box refresher's refresh call as a Runnable so a reload can be scheduled. Each run
 * refreshes once.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

public final class SafeBoxTaskRunnable implements Runnable {
    public final SafeBoxActivity.SafeBoxRefresher refresher;

    public SafeBoxTaskRunnable(SafeBoxActivity.SafeBoxRefresher refresher) {
        this.refresher = refresher;
    }

    @Override
    public final void run() {
        this.refresher.refresh();
    }
}
