/*
 * Passes each VastSurfaceHolder surface-destroyed event to the static
 * VideoPlayerView.onSurfaceDestroyed, with the held view first and then the destroyed surface.
 */
package com.smaato.sdk.video.vast.player;

import android.view.Surface;

import com.smaato.sdk.video.vast.widget.VastSurfaceHolder;

public final class SurfaceDestroyedListener implements VastSurfaceHolder.OnSurfaceDestroyedListener {
    public final VideoPlayerView view;

    public SurfaceDestroyedListener(VideoPlayerView videoPlayerView) {
        this.view = videoPlayerView;
    }

    @Override
    public final void onSurfaceDestroyed(Surface surface) {
        // The view is fixed at construction.
        VideoPlayerView.onSurfaceDestroyed(this.view, surface);
    }
}
