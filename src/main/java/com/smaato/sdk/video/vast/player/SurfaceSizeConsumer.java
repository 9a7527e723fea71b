/*
 * Captures a surface with a width and height and, for each presenter it is given, passes all four
 * to VideoPlayerView.updateSurfaceSize.
 */
package com.smaato.sdk.video.vast.player;

import android.view.Surface;

import com.smaato.sdk.core.util.fi.Consumer;

public final class SurfaceSizeConsumer implements Consumer<VideoPlayerPresenter> {

    public final Surface surface;
    /**
     * Width and height are stored exactly as given; no range or sign check happens here.
     */
    public final int width;
    public final int height;

    public SurfaceSizeConsumer(Surface surface, int width, int height) {
        this.surface = surface;
        this.width = width;
        this.height = height;
    }

    @Override
    public void accept(VideoPlayerPresenter playerPresenter) {
        VideoPlayerView.updateSurfaceSize(surface, width, height, playerPresenter);
    }
}
