/*
 * Consumer that binds an InterstitialRequestError and passes it, with each EventListener it
 * accepts, to SmaatoSplashActivity.SplashEventDispatcher.access$5900.
 */
package com.smaato.sdk.interstitial;

import com.smaato.sdk.core.util.fi.Consumer;

public final class SplashRequestErrorConsumer implements Consumer {
    public final InterstitialRequestError error;

    public SplashRequestErrorConsumer(InterstitialRequestError error) {
        this.error = error;
    }

    @Override
    public final void accept(Object obj) {
        // Any argument that is not an EventListener throws ClassCastException.
        SmaatoSplashActivity.SplashEventDispatcher.access$5900(error, (EventListener) obj);
    }
}
