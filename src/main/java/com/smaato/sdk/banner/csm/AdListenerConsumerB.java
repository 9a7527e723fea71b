/*
 * Wraps a BannerCsmAdPresenterImpl$AdEventCallback as a Consumer of AdPresenter.Listener. Each
 * listener given to accept is passed unchanged to the callback's addAdListener, and this class
 * keeps no other state.
 */
package com.smaato.sdk.banner.csm;

import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.util.fi.Consumer;

public final class AdListenerConsumerB implements Consumer<AdPresenter.Listener> {
    public final BannerCsmAdPresenterImpl$AdEventCallback impl;

    public AdListenerConsumerB(BannerCsmAdPresenterImpl$AdEventCallback callback) {
        this.impl = callback;
    }

    @Override
    public void accept(AdPresenter.Listener adListener) {
        impl.addAdListener(adListener);
    }
}
