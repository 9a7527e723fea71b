/*
 * Wraps the handler's background check as a Runnable, so the check can be scheduled and run later.
 */
package com.smaato.sdk.core.appbgdetection;

public final class BackgroundCheckRunnable implements Runnable {

    public final AppBackgroundAwareHandler handler;

    public BackgroundCheckRunnable(AppBackgroundAwareHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void run() {
        handler.checkBackground();
    }
}
