/*
 * Stateless consumer that hands each received PresenterCallbacks to
 * VideoPlayerPresenter.PlayerLifecycleListener.access$5500.
 */
package com.smaato.sdk.video.vast.player;

import com.smaato.sdk.core.util.fi.Consumer;

public final class ControlsConsumer implements Consumer {
    public static final ControlsConsumer INSTANCE = new ControlsConsumer();

    private ControlsConsumer() {
    }

    @Override
    public final void accept(Object o) {
        // An argument of any other type throws ClassCastException before the call.
        VideoPlayerPresenter.PlayerLifecycleListener.access$5500((VideoPlayerPresenter.PresenterCallbacks) o);
    }
}
