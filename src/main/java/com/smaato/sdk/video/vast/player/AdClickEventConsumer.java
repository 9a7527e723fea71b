/*
 * Stateless singleton callback that, when handed a player event listener, reports an ad click to
 * it by calling onAdClick.
 */
package com.smaato.sdk.video.vast.player;

import com.smaato.sdk.core.util.fi.Consumer;

public final class AdClickEventConsumer implements Consumer<VastVideoPlayer.EventListener> {

    public static final AdClickEventConsumer INSTANCE = new AdClickEventConsumer();

    private AdClickEventConsumer() {
    }

    @Override
    public void accept(VastVideoPlayer.EventListener listener) {
        listener.onAdClick();
    }
}
