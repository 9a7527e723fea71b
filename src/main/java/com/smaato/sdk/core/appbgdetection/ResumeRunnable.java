/*
 * Running this calls resume on the captured pausable task, the counterpart of the pause done by
 * PauseUnpauseRunnable.
 */
package com.smaato.sdk.core.appbgdetection;

public final class ResumeRunnable implements Runnable {

    public final AppBackgroundAwareHandler.PausableTask task;

    public ResumeRunnable(AppBackgroundAwareHandler.PausableTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        task.resume();
    }
}
