/*
 * Runnable whose only action is calling FileShareActivity.showPathNotFound, so that call can be
 * posted for later.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

public final class FileShareRunnable implements Runnable {
    public final FileShareActivity activity;

    public FileShareRunnable(FileShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.showPathNotFound();
    }
}
