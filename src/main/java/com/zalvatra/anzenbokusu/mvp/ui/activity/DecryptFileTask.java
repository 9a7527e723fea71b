package com.zalvatra.anzenbokusu.mvp.ui.activity;

/**
 * Shows the activity's do-you-like-this-app dialog each time this runnable is executed.
 */
public final class DecryptFileTask implements Runnable {
    public final DecryptFileActivity activity;

    public DecryptFileTask(DecryptFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.showLikeAppDialog();
    }
}
