/*
 * Runnable that calls show on the held InterstitialCsmAdImpl.Callbacks, so showing can be passed
 * wherever a Runnable is accepted.
 */
package com.smaato.sdk.interstitial.csm;

public final class InnerShowRunnable implements Runnable {

    public final InterstitialCsmAdImpl.Callbacks shower;

    public InnerShowRunnable(InterstitialCsmAdImpl.Callbacks shower) {
        this.shower = shower;
    }

    @Override
    public final void run() {
        shower.show();
    }
}
