package com.smaato.sdk.video.vast.player;

import com.smaato.sdk.core.util.fi.Consumer;

/**
 * Captures a view with a width and height and, for each presenter it is given, calls the view's
 * applyVideoSize with those values and that presenter.
 */
public final class VideoSizeConsumer implements Consumer<VideoPlayerPresenter> {

    public final VideoPlayerView view;
    public final int width;
    public final int height;

    public VideoSizeConsumer(VideoPlayerView view, int width, int height) {
        this.view = view;
        this.width = width;
        this.height = height;
    }

    /**
     * Unlike VideoDimensionsRunnable, this call needs a presenter, so it happens only when one is
     * supplied.
     */
    @Override
    public void accept(VideoPlayerPresenter videoPlayerPresenter) {
        view.applyVideoSize(width, height, videoPlayerPresenter);
    }
}
