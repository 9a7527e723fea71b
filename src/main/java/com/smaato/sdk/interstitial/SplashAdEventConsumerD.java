/*
 * Consumer that holds an InterstitialAd and passes it, with each EventListener it accepts, to
 * SmaatoSplashActivity.SplashEventDispatcher.access$5600.
 */
package com.smaato.sdk.interstitial;

import com.smaato.sdk.core.util.fi.Consumer;

public final class SplashAdEventConsumerD implements Consumer {
    public final InterstitialAd interstitialAd;

    public SplashAdEventConsumerD(InterstitialAd interstitialAd) {
        this.interstitialAd = interstitialAd;
    }

    @Override
    public final void accept(Object obj) {
        // Any argument that is not an EventListener throws ClassCastException.
        SmaatoSplashActivity.SplashEventDispatcher.access$5600(interstitialAd, (EventListener) obj);
    }
}
