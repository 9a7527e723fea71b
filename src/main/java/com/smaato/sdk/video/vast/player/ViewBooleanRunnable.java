/*
 * Runnable that stores a VideoPlayerView and a boolean at construction and passes that boolean to
 * the view's setFlag when run.
 */
package com.smaato.sdk.video.vast.player;

public final class ViewBooleanRunnable implements Runnable {
    public final VideoPlayerView view;
    public final boolean flag;

    public ViewBooleanRunnable(VideoPlayerView videoPlayerView, boolean z) {
        this.view = videoPlayerView;
        this.flag = z;
    }

    @Override
    public final void run() {
        // The value does not change, so every run sets the same flag.
        this.view.setFlag(this.flag);
    }
}
