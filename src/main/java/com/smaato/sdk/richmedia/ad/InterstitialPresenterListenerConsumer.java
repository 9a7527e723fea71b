/*
 * Consumer that registers each interstitial presenter listener through addPresenterListener on the
 * captured RichMediaAdController, unlike the setListener route that InterstitialListenerConsumer
 * uses for the same listener type.
 */
package com.smaato.sdk.richmedia.ad;

import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.util.fi.Consumer;

public final class InterstitialPresenterListenerConsumer implements Consumer<InterstitialAdPresenter.Listener> {

    public final RichMediaAdController controller;

    public InterstitialPresenterListenerConsumer(RichMediaAdController controller) {
        this.controller = controller;
    }

    @Override
    public void accept(InterstitialAdPresenter.Listener listener) {
        controller.addPresenterListener(listener);
    }
}
