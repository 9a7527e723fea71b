/*
 * Runnable that calls performResize on the held ResizeManager, so a resize can be posted as a
 * task.
 */
package com.smaato.sdk.richmedia.widget;

public final class ResizeRunnable implements Runnable {

    public final ResizeManager manager;

    public ResizeRunnable(ResizeManager manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        manager.performResize();
    }
}
