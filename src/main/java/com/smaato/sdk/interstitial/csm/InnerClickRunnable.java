/*
 * Runnable that calls click on the held InterstitialCsmAdImpl.Callbacks, so a click can be passed
 * wherever a Runnable is accepted.
 */
package com.smaato.sdk.interstitial.csm;

public final class InnerClickRunnable implements Runnable {

    public final InterstitialCsmAdImpl.Callbacks clicker;

    public InnerClickRunnable(InterstitialCsmAdImpl.Callbacks clicker) {
        this.clicker = clicker;
    }

    @Override
    public final void run() {
        clicker.click();
    }
}
