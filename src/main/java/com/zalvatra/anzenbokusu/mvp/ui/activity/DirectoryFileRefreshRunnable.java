/*
 * Wraps onDelayedNavigate on DirectoryFileActivity in a Runnable so it can be posted or scheduled
 * and run later.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

public final class DirectoryFileRefreshRunnable implements Runnable {
    public final DirectoryFileActivity activity;

    public DirectoryFileRefreshRunnable(DirectoryFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.onDelayedNavigate();
    }
}
