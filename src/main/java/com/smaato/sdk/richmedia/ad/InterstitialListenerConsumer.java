/*
 * Consumer that hands each interstitial presenter listener to setListener on the captured
 * RichMediaAdController; InterstitialPresenterListenerConsumer takes the same listener type but
 * calls addPresenterListener instead.
 */
package com.smaato.sdk.richmedia.ad;

import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.util.fi.Consumer;

public final class InterstitialListenerConsumer implements Consumer<InterstitialAdPresenter.Listener> {
    public final RichMediaAdController controller;

    public InterstitialListenerConsumer(RichMediaAdController controller) {
        this.controller = controller;
    }

    @Override
    public void accept(InterstitialAdPresenter.Listener listener) {
        controller.setListener(listener);
    }
}
