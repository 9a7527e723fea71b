/*
 * Defers a call to postDelayedTask on the handler, keeping the tag, task, delay and listener
 * captured at construction so the post uses exactly those values whenever this Runnable runs.
 */
package com.smaato.sdk.core.appbgdetection;

public final class DelayedTaskRunnable implements Runnable {

    public final AppBackgroundAwareHandler handler;
    public final String tag;
    public final Runnable runnable;
    /**
     * Delay in milliseconds, handed to postDelayedTask unchanged.
     */
    public final long delayMillis;
    public final PauseUnpauseListener listener;

    public DelayedTaskRunnable(AppBackgroundAwareHandler handler, String tag, Runnable runnable, long delayMillis, PauseUnpauseListener listener) {
        this.handler = handler;
        this.tag = tag;
        this.runnable = runnable;
        this.delayMillis = delayMillis;
        this.listener = listener;
    }

    @Override
    public final void run() {
        handler.postDelayedTask(tag, runnable, delayMillis, listener);
    }
}
