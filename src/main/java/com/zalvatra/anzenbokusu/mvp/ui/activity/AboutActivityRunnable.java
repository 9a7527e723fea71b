/*
 * Wraps an AboutActivity so that each run of this task calls its onRatingSubmitted method.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

/**
 * Runnable that calls {@link AboutActivity#onRatingSubmitted()}.
 */
public final class AboutActivityRunnable implements Runnable {
    /**
     * The activity whose rating handler run calls.
     */
    public final AboutActivity activity;

    public AboutActivityRunnable(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.onRatingSubmitted();
    }
}
