/*
 * Consumer that binds an InterstitialAd and an InterstitialError, then passes both with each
 * EventListener it accepts to SmaatoSplashActivity.SplashEventDispatcher.access$6100.
 */
package com.smaato.sdk.interstitial;

import com.smaato.sdk.core.util.fi.Consumer;

public final class SplashErrorConsumer implements Consumer {
    public final InterstitialAd interstitialAd;
    public final InterstitialError error;

    public SplashErrorConsumer(InterstitialAd interstitialAd, InterstitialError error) {
        this.interstitialAd = interstitialAd;
        this.error = error;
    }

    @Override
    public final void accept(Object obj) {
        // The ad and error are fixed at construction; any argument that is not an EventListener
        // throws ClassCastException.
        SmaatoSplashActivity.SplashEventDispatcher.access$6100(interstitialAd, error, (EventListener) obj);
    }
}
