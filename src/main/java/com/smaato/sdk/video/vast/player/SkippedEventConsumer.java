/*
 * Stateless singleton callback that, when handed a player event listener, reports a skip to it by
 * calling onSkipped.
 */
package com.smaato.sdk.video.vast.player;

import com.smaato.sdk.core.util.fi.Consumer;

public final class SkippedEventConsumer implements Consumer<VastVideoPlayer.EventListener> {

    public static final SkippedEventConsumer INSTANCE = new SkippedEventConsumer();

    private SkippedEventConsumer() {
    }

    @Override
    public void accept(VastVideoPlayer.EventListener listener) {
        listener.onSkipped();
    }
}
