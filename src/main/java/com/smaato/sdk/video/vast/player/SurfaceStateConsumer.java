/*
 * Passes its one stored Surface and whichever presenter it is handed to
 * VideoPlayerView.attachSurface; since the field is final, the surface stays the same across
 * calls.
 */
package com.smaato.sdk.video.vast.player;

import android.view.Surface;

import com.smaato.sdk.core.util.fi.Consumer;

public final class SurfaceStateConsumer implements Consumer<VideoPlayerPresenter> {

    public final Surface surface;

    public SurfaceStateConsumer(Surface surface) {
        this.surface = surface;
    }

    @Override
    public void accept(VideoPlayerPresenter presenter) {
        VideoPlayerView.attachSurface(surface, presenter);
    }
}
