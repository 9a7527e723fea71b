/*
 * Consumer that passes each interstitial presenter listener to addListener on the held
 * PresenterCallbacks. It differs from ImplListenerConsumer only in calling addListener instead of
 * addInterstitialListener on the same callbacks type.
 */
package com.smaato.sdk.interstitial.csm;

import com.smaato.sdk.core.util.fi.Consumer;

public final class PresenterListenerConsumer implements Consumer<InterstitialCsmAdPresenter.Listener> {

    public final InterstitialCsmAdPresenterImpl.PresenterCallbacks presenterCallbacks;

    public PresenterListenerConsumer(InterstitialCsmAdPresenterImpl.PresenterCallbacks presenterCallbacks) {
        this.presenterCallbacks = presenterCallbacks;
    }

    @Override
    public final void accept(InterstitialCsmAdPresenter.Listener interstitialImplPresenterListener) {
        presenterCallbacks.addListener(interstitialImplPresenterListener);
    }
}
