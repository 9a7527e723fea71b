/*
 * Binds each received VideoPlayerView to the VideoPlayerPresenter given at construction, through
 * its bindView.
 */
package com.smaato.sdk.video.vast.player;

import com.smaato.sdk.core.util.fi.Consumer;

public final class PlayerViewConsumer implements Consumer {
    public final VideoPlayerPresenter controller;

    public PlayerViewConsumer(VideoPlayerPresenter controller) {
        this.controller = controller;
    }

    @Override
    public final void accept(Object o) {
        // An argument that is not a VideoPlayerView throws ClassCastException here.
        controller.bindView((VideoPlayerView)o);
    }
}
