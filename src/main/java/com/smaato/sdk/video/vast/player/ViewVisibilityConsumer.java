/*
 * Applies a visibility flag fixed at construction to each received VideoPlayerView by way of
 * VideoPlayerPresenter.access$5500.
 */
package com.smaato.sdk.video.vast.player;

import com.smaato.sdk.core.util.fi.Consumer;

public final class ViewVisibilityConsumer implements Consumer {
    public final boolean visible;

    public ViewVisibilityConsumer(boolean visible) {
        this.visible = visible;
    }

    @Override
    public final void accept(Object o) {
        // Unlike FullscreenConsumer, this consumer receives a VideoPlayerView rather than
        // PresenterCallbacks.
        VideoPlayerPresenter.access$5500(visible, (VideoPlayerView)o);
    }
}
