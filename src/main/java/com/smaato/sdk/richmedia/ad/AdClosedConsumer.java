/*
 * Shared singleton consumer that tells each banner presenter listener passed to it that the ad was
 * closed.
 */
package com.smaato.sdk.richmedia.ad;

import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.util.fi.Consumer;

public final class AdClosedConsumer implements Consumer {
    public static final AdClosedConsumer INSTANCE = new AdClosedConsumer();

    private AdClosedConsumer() {
    }

    @Override
    public final void accept(Object next) {
        ((BannerAdPresenter.Listener) next).onAdClosed();
    }
}
