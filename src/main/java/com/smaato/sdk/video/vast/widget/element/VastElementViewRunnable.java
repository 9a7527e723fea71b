/*
 * Runnable that calls updateLayout on the stored view each time run executes, on whatever thread
 * runs it.
 */
package com.smaato.sdk.video.vast.widget.element;

public final class VastElementViewRunnable implements Runnable {

    public final VastElementView view;

    public VastElementViewRunnable(VastElementView vastElementView) {
        this.view = vastElementView;
    }

    @Override
    public final void run() {
        this.view.updateLayout();
    }
}
