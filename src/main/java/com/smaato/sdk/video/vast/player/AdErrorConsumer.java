/*
 * Forwards an ad error to a VastVideoPlayer.EventListener by calling its onAdError.
 */
package com.smaato.sdk.video.vast.player;

import com.smaato.sdk.core.util.fi.Consumer;

public final class AdErrorConsumer implements Consumer {
    /**
     * One instance is enough because the consumer keeps no state.
     */
    public static final AdErrorConsumer INSTANCE = new AdErrorConsumer();

    private AdErrorConsumer() {
    }

    @Override
    public final void accept(Object o) {
        ((VastVideoPlayer.EventListener) o).onAdError();
    }
}
