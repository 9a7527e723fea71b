/*
 * Stores a VastVideoPlayerView and a visibility flag so that updateVisibility can be called later
 * with the flag set at construction.
 */
package com.smaato.sdk.video.vast.widget;

public final class ViewRunnable implements Runnable {
    public final VastVideoPlayerView view;
    public final boolean visible;

    public ViewRunnable(VastVideoPlayerView vastVideoPlayerView, boolean visible) {
        this.view = vastVideoPlayerView;
        this.visible = visible;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.view.updateVisibility(this.visible);
    }
}
