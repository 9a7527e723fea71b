/*
 * Runnable that calls load on the held InterstitialCsmAdImpl.Callbacks, so loading can be passed
 * wherever a Runnable is accepted.
 */
package com.smaato.sdk.interstitial.csm;

public final class InnerLoadRunnable implements Runnable {

    public final InterstitialCsmAdImpl.Callbacks loader;

    public InnerLoadRunnable(InterstitialCsmAdImpl.Callbacks loader) {
        this.loader = loader;
    }

    @Override
    public final void run() {
        loader.load();
    }
}
