/*
 * Stateless singleton callback that, when handed a player event listener, reports a mute to it by
 * calling onMute.
 */
package com.smaato.sdk.video.vast.player;

import com.smaato.sdk.core.util.fi.Consumer;

public final class MuteEventConsumer implements Consumer<VastVideoPlayer.EventListener> {

    public static final MuteEventConsumer INSTANCE = new MuteEventConsumer();

    private MuteEventConsumer() {
    }

    @Override
    public void accept(VastVideoPlayer.EventListener listener) {
        listener.onMute();
    }
}
