/*
 * Wraps the listener's onComplete call as a consumer, so code that applies consumers to an event
 * listener can trigger completion.
 */
package com.smaato.sdk.video.vast.player;

import com.smaato.sdk.core.util.fi.Consumer;

public final class CompleteEventNotifier implements Consumer<VastVideoPlayer.EventListener> {

    /**
     * Holds no state, so this one shared instance serves every caller and the private constructor
     * prevents others.
     */
    public static final CompleteEventNotifier INSTANCE = new CompleteEventNotifier();

    private CompleteEventNotifier(){}

    @Override
    public final void accept(VastVideoPlayer.EventListener eventListener) {
        eventListener.onComplete();
    }
}
