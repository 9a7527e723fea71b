/*
 * Consumer of interstitial presenter listeners that passes each one to addInterstitialListener on
 * the held PresenterCallbacks. This lets that registration be supplied wherever a generic Consumer
 * is expected.
 */
package com.smaato.sdk.interstitial.csm;

import com.smaato.sdk.core.util.fi.Consumer;

public final class ImplListenerConsumer implements Consumer<InterstitialCsmAdPresenter.Listener> {


    public final InterstitialCsmAdPresenterImpl.PresenterCallbacks presenterCallbacks;

    public ImplListenerConsumer(InterstitialCsmAdPresenterImpl.PresenterCallbacks presenterCallbacks) {
        this.presenterCallbacks = presenterCallbacks;
    }

    @Override
    public final void accept(InterstitialCsmAdPresenter.Listener consumer) {
        presenterCallbacks.addInterstitialListener(consumer);
    }
}
