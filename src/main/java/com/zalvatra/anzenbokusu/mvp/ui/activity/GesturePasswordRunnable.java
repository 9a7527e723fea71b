package com.zalvatra.anzenbokusu.mvp.ui.activity;

/**
 * Runnable whose run only calls resetPatternAndTitle on the stored activity.
 */
public final class GesturePasswordRunnable implements Runnable {
    public final BaseGesturePasswordActivityN activity;

    public GesturePasswordRunnable(BaseGesturePasswordActivityN activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.resetPatternAndTitle();
    }
}
