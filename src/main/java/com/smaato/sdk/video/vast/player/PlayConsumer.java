/*
 * Calls onPlay on each VideoPlayerPresenter.PresenterCallbacks it receives, so one shared instance
 * serves all callers.
 */
package com.smaato.sdk.video.vast.player;

import com.smaato.sdk.core.util.fi.Consumer;

public final class PlayConsumer implements Consumer {
    public static final PlayConsumer INSTANCE = new PlayConsumer();

    private PlayConsumer() {
    }

    @Override
    public final void accept(Object o) {
        ((VideoPlayerPresenter.PresenterCallbacks) o).onPlay();
    }
}
