/*
 * Deferred task that captures a safe box and its list position when created, and later passes both
 * to the activity's handleSafeBoxItem when run.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import unnamed.SafeBox;

public final class SafeBoxDeleteRunnable implements Runnable {
    public final SafeBoxActivity activity;
    public final SafeBox safeBox;
    /**
     * Captured at construction and not looked up again when the task runs.
     */
    public final int position;

    public SafeBoxDeleteRunnable(SafeBoxActivity safeBoxActivity, SafeBox safeBox, int i) {
        this.activity = safeBoxActivity;
        this.safeBox = safeBox;
        this.position = i;
    }

    @Override
    public final void run() {
        this.activity.handleSafeBoxItem(this.safeBox, this.position);
    }
}
