/*
 * Runnable that calls DecryptFileActivity.refreshAllItems when run, so the refresh can be posted
 * as a task.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

public final class DecryptFileRunnable2 implements Runnable {
    public final DecryptFileActivity activity;

    public DecryptFileRunnable2(DecryptFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.refreshAllItems();
    }
}
