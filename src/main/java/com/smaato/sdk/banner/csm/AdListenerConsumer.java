/*
 * Wraps a BannerCsmAdPresenterImpl as a Consumer so that every AdPresenter.Listener passed to
 * accept is forwarded unchanged to that presenter's addAdListener.
 */
package com.smaato.sdk.banner.csm;

import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.util.fi.Consumer;

public final class AdListenerConsumer implements Consumer<AdPresenter.Listener> {
    public final BannerCsmAdPresenterImpl impl;

    public AdListenerConsumer(BannerCsmAdPresenterImpl impl) {
        this.impl = impl;
    }

    @Override
    public void accept(AdPresenter.Listener adListener) {
        impl.addAdListener(adListener);
    }
}
