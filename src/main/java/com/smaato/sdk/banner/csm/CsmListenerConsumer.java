/*
 * Wraps a BannerCsmAdPresenterImpl$AdEventCallback as a Consumer of CsmAdPresenter.Listener. Each
 * listener given to accept is registered through the callback's addCsmListener without being
 * checked or kept here.
 */
package com.smaato.sdk.banner.csm;

import com.smaato.sdk.core.csm.CsmAdPresenter;
import com.smaato.sdk.core.util.fi.Consumer;

public final class CsmListenerConsumer implements Consumer<CsmAdPresenter.Listener> {
    public final BannerCsmAdPresenterImpl$AdEventCallback impl;

    public CsmListenerConsumer(BannerCsmAdPresenterImpl$AdEventCallback callback) {
        this.impl = callback;
    }

    @Override
    public void accept(CsmAdPresenter.Listener csmAdPresenterListener) {
        impl.addCsmListener(csmAdPresenterListener);
    }
}
