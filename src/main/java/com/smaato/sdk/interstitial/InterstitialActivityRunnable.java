/*
 * Runnable that calls handleCloseButtonEvent on the CloseButtonCallback given at construction, so
 * that call can be passed wherever a Runnable is accepted.
 */
package com.smaato.sdk.interstitial;

/**
 * A lambda implemented as a class.
 */
public final class InterstitialActivityRunnable implements Runnable {
    public final InterstitialAdActivity.CloseButtonCallback activity;

    public InterstitialActivityRunnable(InterstitialAdActivity.CloseButtonCallback activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.handleCloseButtonEvent();
    }
}
