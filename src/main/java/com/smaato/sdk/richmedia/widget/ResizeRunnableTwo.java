/*
 * Runnable that calls onResizeCompleted on the held ResizeManager, so the completion step can run
 * later as a posted task.
 */
package com.smaato.sdk.richmedia.widget;

public final class ResizeRunnableTwo implements Runnable {

    public final ResizeManager manager;

    public ResizeRunnableTwo(ResizeManager manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        manager.onResizeCompleted();
    }
}
