/*
 * Stateless singleton callback that casts its argument to VideoPlayerPresenter.PresenterCallbacks
 * and calls onVideoImpression on it.
 */
package com.smaato.sdk.video.vast.player;

import com.smaato.sdk.core.util.fi.Consumer;

public final class ImpressionNotifier implements Consumer {
    public static final ImpressionNotifier INSTANCE = new ImpressionNotifier();

    private ImpressionNotifier() {
    }

    /**
     * Any other argument type throws ClassCastException.
     */
    @Override
    public final void accept(Object obj) {
        ((VideoPlayerPresenter.PresenterCallbacks) obj).onVideoImpression();
    }
}
