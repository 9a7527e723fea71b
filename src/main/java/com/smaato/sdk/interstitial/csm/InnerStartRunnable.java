/*
 * Runnable that calls start on the held InterstitialCsmAdImpl.Callbacks, so starting can be passed
 * wherever a Runnable is accepted.
 */
package com.smaato.sdk.interstitial.csm;

public final class InnerStartRunnable implements Runnable {

    public final InterstitialCsmAdImpl.Callbacks starter;

    public InnerStartRunnable(InterstitialCsmAdImpl.Callbacks starter) {
        this.starter = starter;
    }

    @Override
    public final void run() {
        starter.start();
    }
}
