/*
 * Carries a flag fixed at construction and passes it, with each received PresenterCallbacks, to
 * VideoPlayerPresenter.access$5400.
 */
package com.smaato.sdk.video.vast.player;

import com.smaato.sdk.core.util.fi.Consumer;

public final class FullscreenConsumer implements Consumer {
    /**
     * Final, so every accept call passes the same value.
     */
    public final boolean visible;

    public FullscreenConsumer(boolean visible) {
        this.visible = visible;
    }

    @Override
    public final void accept(Object o) {
        VideoPlayerPresenter.access$5400(visible, (VideoPlayerPresenter.PresenterCallbacks) o);
    }
}
