/*
 * Calls onPaused on each VastVideoPlayer.EventListener it receives and holds no state.
 */
package com.smaato.sdk.video.vast.player;

import com.smaato.sdk.core.util.fi.Consumer;

public final class PauseConsumer implements Consumer {
    public static final PauseConsumer INSTANCE = new PauseConsumer();

    private PauseConsumer() {
    }

    /**
     * An argument of any other type throws ClassCastException.
     */
    @Override
    public final void accept(Object obj) {
        ((VastVideoPlayer.EventListener) obj).onPaused();
    }
}
