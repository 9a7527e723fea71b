/*
 * Wraps an InterstitialCsmAdImpl as a Runnable whose run calls start, so starting can be passed
 * wherever a Runnable is taken.
 */
package com.smaato.sdk.interstitial.csm;

public final class ImplStartRunnable implements Runnable {

    public final InterstitialCsmAdImpl impl;

    public ImplStartRunnable(InterstitialCsmAdImpl impl) {
        this.impl = impl;
    }

    @Override
    public final void run() {
        impl.start();
    }
}
