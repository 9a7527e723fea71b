/*
 * Consumer that registers each interstitial presenter listener it receives directly on the held
 * InterstitialCsmAdPresenterImpl through addListener, not through PresenterCallbacks.
 */
package com.smaato.sdk.interstitial.csm;

import com.smaato.sdk.core.util.fi.Consumer;

public final class PresenterImplListenerConsumer implements Consumer<InterstitialCsmAdPresenter.Listener> {

    public final InterstitialCsmAdPresenterImpl impl;

    public PresenterImplListenerConsumer(InterstitialCsmAdPresenterImpl impl) {
        this.impl = impl;
    }

    @Override
    public final void accept(InterstitialCsmAdPresenter.Listener listener) {
        impl.addListener(listener);
    }
}
