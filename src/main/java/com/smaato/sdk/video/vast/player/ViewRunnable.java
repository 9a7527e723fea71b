/*
 * Runnable that holds one VideoPlayerView and calls its refresh method each time it runs.
 */
package com.smaato.sdk.video.vast.player;

public final class ViewRunnable implements Runnable {
    public final VideoPlayerView view;

    public ViewRunnable(VideoPlayerView videoPlayerView) {
        this.view = videoPlayerView;
    }

    @Override
    public final void run() {
        this.view.refresh();
    }
}
