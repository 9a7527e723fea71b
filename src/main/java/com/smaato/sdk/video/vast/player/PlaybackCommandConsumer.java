/*
 * Stateless singleton that, given a video player presenter, calls its play method; the same
 * instance is reused because it holds no state.
 */
package com.smaato.sdk.video.vast.player;

import com.smaato.sdk.core.util.fi.Consumer;

public final class PlaybackCommandConsumer implements Consumer<VideoPlayerPresenter> {

    public static final PlaybackCommandConsumer INSTANCE = new PlaybackCommandConsumer();

    private PlaybackCommandConsumer() {
    }

    @Override
    public void accept(VideoPlayerPresenter presenter) {
        presenter.play();
    }
}
