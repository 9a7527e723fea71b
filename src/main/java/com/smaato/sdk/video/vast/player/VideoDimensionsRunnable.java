package com.smaato.sdk.video.vast.player;

/**
 * Runnable that captures a width and height and, when run, applies them to the stored player view
 * through setVideoDimensions, using the values from construction time.
 */
public final class VideoDimensionsRunnable implements Runnable {

    public final VideoPlayerView view;
    public final int width;
    public final int height;

    public VideoDimensionsRunnable(VideoPlayerView view, int width, int height) {
        this.view = view;
        this.width = width;
        this.height = height;
    }

    @Override
    public void run() {
        view.setVideoDimensions(width, height);
    }
}
