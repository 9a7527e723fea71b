/*
 * Runnable that, each time it runs, asks the safe box base screen to show its SD permission
 * dialog.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

public final class BaseSafeBoxRunnable implements Runnable {
    public final BaseSafeBoxActivity activity;

    public BaseSafeBoxRunnable(BaseSafeBoxActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.showSdPermissionDialog();
    }
}
