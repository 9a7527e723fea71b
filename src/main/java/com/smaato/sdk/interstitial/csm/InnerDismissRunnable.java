/*
 * Runnable that calls dismiss on the held InterstitialCsmAdImpl.Callbacks, so dismissing can be
 * passed wherever a Runnable is accepted.
 */
package com.smaato.sdk.interstitial.csm;

public final class InnerDismissRunnable implements Runnable {

    public final InterstitialCsmAdImpl.Callbacks dismisser;

    public InnerDismissRunnable(InterstitialCsmAdImpl.Callbacks dismisser) {
        this.dismisser = dismisser;
    }

    @Override
    public final void run() {
        dismisser.dismiss();
    }

}
