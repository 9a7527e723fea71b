/*
 * Consumer of CsmAdPresenter.Listener bound to a BannerCsmAdPresenterImpl$AdEventCallback. Rather
 * than registering it, accept calls notifyCsmListener, handing the given listener to the callback
 * to be notified.
 */
package com.smaato.sdk.banner.csm;

import com.smaato.sdk.core.csm.CsmAdPresenter;
import com.smaato.sdk.core.util.fi.Consumer;

public final class CsmListenerConsumerB implements Consumer<CsmAdPresenter.Listener> {
    public final BannerCsmAdPresenterImpl$AdEventCallback impl;

    public CsmListenerConsumerB(BannerCsmAdPresenterImpl$AdEventCallback callback) {
        this.impl = callback;
    }

    @Override
    public void accept(CsmAdPresenter.Listener csmAdPresenterListener) {
        impl.notifyCsmListener(csmAdPresenterListener);
    }
}
