package com.zalvatra.anzenbokusu.mvp.ui.activity;

/**
 * Runnable whose run only calls onResetPattern on the stored activity.
 */
public final class GesturePasswordDelayRunnable implements Runnable {
    public final BaseGesturePasswordActivityN activity;

    public GesturePasswordDelayRunnable(BaseGesturePasswordActivityN activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.onResetPattern();
    }
}
