/*
 * Stateless singleton callback that casts its argument to VastVideoPlayer.EventListener and calls
 * onCompanionShown on it.
 */
package com.smaato.sdk.video.vast.player;

import com.smaato.sdk.core.util.fi.Consumer;

public final class CompanionShownNotifier implements Consumer {
    public static final CompanionShownNotifier INSTANCE = new CompanionShownNotifier();

    private CompanionShownNotifier() {
    }

    /**
     * Any argument that is not an EventListener throws ClassCastException.
     */
    @Override
    public final void accept(Object obj) {
        ((VastVideoPlayer.EventListener) obj).onCompanionShown();
    }
}
