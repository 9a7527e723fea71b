/*
 * Tells a VastVideoPlayer.EventListener that the player closed, by calling its onClose.
 */
package com.smaato.sdk.video.vast.player;

import com.smaato.sdk.core.util.fi.Consumer;

public final class CloseConsumer implements Consumer {
    public static final CloseConsumer INSTANCE = new CloseConsumer();

    private CloseConsumer() {
    }

    /**
     * An argument that is not an EventListener throws ClassCastException at the cast.
     */
    @Override
    public final void accept(Object o) {
        ((VastVideoPlayer.EventListener) o).onClose();
    }
}
