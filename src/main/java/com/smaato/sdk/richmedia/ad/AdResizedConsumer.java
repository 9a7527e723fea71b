/*
 * Stateless callback that tells a banner presenter listener its ad was resized, shared through the
 * single INSTANCE.
 */
package com.smaato.sdk.richmedia.ad;

import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.util.fi.Consumer;

public final class AdResizedConsumer implements Consumer {
    public static final AdResizedConsumer INSTANCE = new AdResizedConsumer();

    private AdResizedConsumer() {
    }

    /**
     * The consumed object must be a BannerAdPresenter.Listener, or the cast throws
     * ClassCastException.
     */
    @Override
    public final void accept(Object obj) {
        ((BannerAdPresenter.Listener) obj).onAdResized();
    }
}
