/*
 * Wraps the listener's onResumed call as a stateless consumer; the single shared INSTANCE serves
 * all callers, and the private constructor prevents others.
 */
package com.smaato.sdk.video.vast.player;

import com.smaato.sdk.core.util.fi.Consumer;

public final class ResumedEventNotifier implements Consumer<VastVideoPlayer.EventListener> {

    public static final ResumedEventNotifier INSTANCE = new ResumedEventNotifier();

    private ResumedEventNotifier(){}

    @Override
    public final void accept(VastVideoPlayer.EventListener eventListener) {
        eventListener.onResumed();
    }
}
