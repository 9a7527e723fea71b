/*
 * Running this only calls pause on the captured pausable task; the matching resume goes through
 * ResumeRunnable.
 */
package com.smaato.sdk.core.appbgdetection;

public final class PauseUnpauseRunnable implements Runnable {

    public final AppBackgroundAwareHandler.PausableTask task;

    public PauseUnpauseRunnable(AppBackgroundAwareHandler.PausableTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        task.pause();
    }
}
