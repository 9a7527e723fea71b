/*
 * Holds one Surface and, when given a video player presenter, hands both to
 * VideoPlayerView.releaseSurface; the surface is final, so every accept call targets the same one.
 */
package com.smaato.sdk.video.vast.player;

import android.view.Surface;

import com.smaato.sdk.core.util.fi.Consumer;

public final class SurfaceReleaseConsumer implements Consumer<VideoPlayerPresenter> {

    public final Surface surface;

    public SurfaceReleaseConsumer(Surface surface) {
        this.surface = surface;
    }

    @Override
    public void accept(VideoPlayerPresenter presenter) {
        VideoPlayerView.releaseSurface(surface, presenter);
    }
}
