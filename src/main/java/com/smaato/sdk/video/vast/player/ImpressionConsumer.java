/*
 * Reports a video impression to a VastVideoPlayer.EventListener by calling its onVideoImpression.
 */
package com.smaato.sdk.video.vast.player;

import com.smaato.sdk.core.util.fi.Consumer;

public final class ImpressionConsumer implements Consumer {
    /**
     * A single shared instance serves all callers because accept keeps no state between calls.
     */
    public static final ImpressionConsumer INSTANCE = new ImpressionConsumer();

    private ImpressionConsumer() {
    }

    @Override
    public final void accept(Object o) {
        ((VastVideoPlayer.EventListener) o).onVideoImpression();
    }
}
