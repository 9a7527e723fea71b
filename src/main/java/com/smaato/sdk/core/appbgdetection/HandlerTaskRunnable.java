/*
 * Defers posting the captured task to the handler: running this Runnable calls postTask and does
 * not run the task itself.
 */
package com.smaato.sdk.core.appbgdetection;

public final class HandlerTaskRunnable implements Runnable {

    public final AppBackgroundAwareHandler handler;
    public final Runnable runnable;

    public HandlerTaskRunnable(AppBackgroundAwareHandler handler, Runnable runnable) {
        this.handler = handler;
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        handler.postTask(runnable);
    }
}
