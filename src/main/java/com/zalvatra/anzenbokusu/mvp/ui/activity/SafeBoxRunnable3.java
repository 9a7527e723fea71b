/*
 * Runnable that calls SafeBoxActivity.refreshSafeBox when run, so the refresh can be posted or
 * scheduled.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

public final class SafeBoxRunnable3 implements Runnable {
    public final SafeBoxActivity activity;

    public SafeBoxRunnable3(SafeBoxActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.refreshSafeBox();
    }
}
