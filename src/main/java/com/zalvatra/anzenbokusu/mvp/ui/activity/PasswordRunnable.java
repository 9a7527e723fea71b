package com.zalvatra.anzenbokusu.mvp.ui.activity;

/**
 * Wraps showRecoveryInfo (sending the recovery mail) as a Runnable so it can be scheduled.
 */
public final class PasswordRunnable implements Runnable {
    public final BasePasswordActivityN activity;

    public PasswordRunnable(BasePasswordActivityN basePasswordActivityN) {
        this.activity = basePasswordActivityN;
    }

    @Override
    public final void run() {
        this.activity.showRecoveryInfo();
    }
}
