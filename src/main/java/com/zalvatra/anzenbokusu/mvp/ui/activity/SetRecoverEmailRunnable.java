/*
 * Deferred task that calls the recovery-email activity's updateState, first checking the
 * activity's destroyed flag and finishing state so runs after the screen closes do nothing.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

class SetRecoverEmailRunnable implements Runnable {
    final SetRecoverEmailActivity activity;

    SetRecoverEmailRunnable(SetRecoverEmailActivity setRecoverEmailActivity) {
        this.activity = setRecoverEmailActivity;
    }

    @Override
    public void run() {
        // Only update while the screen is still alive
        if (!this.activity.destroyed && !this.activity.isFinishing()) {
            this.activity.updateState();
        }
    }
}
