/*
 * Pairs a VideoPlayer captured at construction with each received PresenterCallbacks and passes
 * both to VideoPlayerPresenter.PlayerLifecycleListener.access$5400.
 */
package com.smaato.sdk.video.vast.player;

import com.smaato.sdk.core.util.fi.Consumer;

public final class PlayerBindConsumer implements Consumer {
    /**
     * Fixed for the consumer's lifetime, so every accept call uses this same player.
     */
    public final VideoPlayer player;

    public PlayerBindConsumer(VideoPlayer player) {
        this.player = player;
    }

    @Override
    public final void accept(Object o) {
        VideoPlayerPresenter.PlayerLifecycleListener.access$5400(player, (VideoPlayerPresenter.PresenterCallbacks) o);
    }
}
