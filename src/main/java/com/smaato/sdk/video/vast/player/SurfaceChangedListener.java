/*
 * Passes each VastSurfaceHolder surface-change event to the static
 * VideoPlayerView.onSurfaceChanged, with the held view first, then the surface and both integers
 * unchanged.
 */
package com.smaato.sdk.video.vast.player;

import android.view.Surface;

import com.smaato.sdk.video.vast.widget.VastSurfaceHolder;

public final class SurfaceChangedListener implements VastSurfaceHolder.OnSurfaceChangedListener {
    public final VideoPlayerView view;

    public SurfaceChangedListener(VideoPlayerView videoPlayerView) {
        this.view = videoPlayerView;
    }

    @Override
    public final void onSurfaceChanged(Surface surface, int i, int i2) {
        // The view is fixed at construction.
        VideoPlayerView.onSurfaceChanged(this.view, surface, i, i2);
    }
}
