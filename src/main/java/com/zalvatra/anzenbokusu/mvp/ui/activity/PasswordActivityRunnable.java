/*
 * A Runnable that, when run, passes the captured activity to the static
 * BaseNumberPasswordActivityN.updateTitleOf. This lets the title update be handed off as a task.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

/**
 * Runnable that calls {@link BaseNumberPasswordActivityN#updateTitleOf(BaseNumberPasswordActivityN)}.
 */
public final class PasswordActivityRunnable implements Runnable {
    public final BaseNumberPasswordActivityN activity;

    public PasswordActivityRunnable(BaseNumberPasswordActivityN activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        BaseNumberPasswordActivityN.updateTitleOf(activity);
    }
}
