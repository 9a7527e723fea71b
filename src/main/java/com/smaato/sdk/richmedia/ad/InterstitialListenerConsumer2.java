/*
 * Adapts the interstitial presenter holder's addListener into a Consumer, so a listener handed
 * over later is registered with the holder captured at construction.
 */
package com.smaato.sdk.richmedia.ad;

import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.util.fi.Consumer;

public final class InterstitialListenerConsumer2 implements Consumer {
    public final RichMediaAdController.AdPresenterHolder adPresenterHolder;

    public InterstitialListenerConsumer2(RichMediaAdController.AdPresenterHolder adPresenterHolder) {
        this.adPresenterHolder = adPresenterHolder;
    }

    @Override
    public final void accept(Object obj) {
        // The consumed object must be an InterstitialAdPresenter.Listener, or the cast throws
        // ClassCastException.
        this.adPresenterHolder.addListener((InterstitialAdPresenter.Listener) obj);
    }
}
