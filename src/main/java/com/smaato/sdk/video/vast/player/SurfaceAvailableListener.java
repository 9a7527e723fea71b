/*
 * Callback for VastSurfaceHolder that, once a surface becomes available, forwards the surface, its
 * width and height, and the stored player view to VideoPlayerView.notifySurfaceAvailable.
 */
package com.smaato.sdk.video.vast.player;

import android.view.Surface;

import com.smaato.sdk.video.vast.widget.VastSurfaceHolder;

public final class SurfaceAvailableListener implements VastSurfaceHolder.OnSurfaceAvailableListener {

    public final VideoPlayerView view;

    public SurfaceAvailableListener(VideoPlayerView view) {
        this.view = view;
    }

    @Override
    public void onSurfaceAvailable(Surface surface, int width, int height) {
        VideoPlayerView.notifySurfaceAvailable(view, surface, width, height);
    }
}
