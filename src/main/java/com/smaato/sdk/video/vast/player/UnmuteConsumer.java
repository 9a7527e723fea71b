/*
 * Signals an unmute to each received VastVideoPlayer.EventListener by calling its onUnmute.
 */
package com.smaato.sdk.video.vast.player;

import com.smaato.sdk.core.util.fi.Consumer;

public final class UnmuteConsumer implements Consumer {
    /**
     * Stateless, so a single instance is shared.
     */
    public static final UnmuteConsumer INSTANCE = new UnmuteConsumer();

    private UnmuteConsumer() {
    }

    @Override
    public final void accept(Object o) {
        ((VastVideoPlayer.EventListener) o).onUnmute();
    }
}
