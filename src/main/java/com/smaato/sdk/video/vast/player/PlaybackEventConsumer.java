/*
 * Stateless singleton that, for any video player presenter it receives, calls handlePlaybackEvent,
 * letting one shared instance stand in for that call everywhere.
 */
package com.smaato.sdk.video.vast.player;

import com.smaato.sdk.core.util.fi.Consumer;

public final class PlaybackEventConsumer implements Consumer<VideoPlayerPresenter> {

    public static final PlaybackEventConsumer INSTANCE = new PlaybackEventConsumer();

    private PlaybackEventConsumer() {
    }

    @Override
    public void accept(VideoPlayerPresenter playerPresenter) {
        playerPresenter.handlePlaybackEvent();
    }
}
