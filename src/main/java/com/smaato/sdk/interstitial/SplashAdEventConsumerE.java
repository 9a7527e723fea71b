/*
 * Consumer that holds an InterstitialAd and passes it, with each EventListener it accepts, to
 * SmaatoSplashActivity.SplashEventDispatcher.access$6800.
 */
package com.smaato.sdk.interstitial;

import com.smaato.sdk.core.util.fi.Consumer;

public final class SplashAdEventConsumerE implements Consumer {
    public final InterstitialAd interstitialAd;

    public SplashAdEventConsumerE(InterstitialAd interstitialAd) {
        this.interstitialAd = interstitialAd;
    }

    @Override
    public final void accept(Object obj) {
        // Any argument that is not an EventListener throws ClassCastException.
        SmaatoSplashActivity.SplashEventDispatcher.access$6800(interstitialAd, (EventListener) obj);
    }
}
