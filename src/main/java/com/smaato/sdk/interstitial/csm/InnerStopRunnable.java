/*
 * Runnable that calls stop on the held InterstitialCsmAdImpl.Callbacks, so stopping can be passed
 * wherever a Runnable is accepted.
 */
package com.smaato.sdk.interstitial.csm;

public final class InnerStopRunnable implements Runnable {

    public final InterstitialCsmAdImpl.Callbacks stopper;

    public InnerStopRunnable(InterstitialCsmAdImpl.Callbacks stopper) {
        this.stopper = stopper;
    }

    @Override
    public final void run() {
        stopper.stop();
    }
}
