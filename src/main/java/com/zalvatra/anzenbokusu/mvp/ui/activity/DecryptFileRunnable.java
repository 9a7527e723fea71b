/*
 * Wraps the activity's rating-done step as a Runnable so it can be scheduled, calling it with no
 * arguments.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

public final class DecryptFileRunnable implements Runnable {
    public final DecryptFileActivity activity;

    public DecryptFileRunnable(DecryptFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.onRatingDone();
    }
}
