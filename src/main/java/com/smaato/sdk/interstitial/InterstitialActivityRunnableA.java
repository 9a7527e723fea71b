/*
 * Runnable that calls handleAdEvent on the AdCallback given at construction, so that call can be
 * passed wherever a Runnable is accepted.
 */
package com.smaato.sdk.interstitial;

/**
 * A lambda implemented as a class.
 */
public final class InterstitialActivityRunnableA implements Runnable {
    public final InterstitialAdActivity.AdCallback activity;

    public InterstitialActivityRunnableA(InterstitialAdActivity.AdCallback activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.handleAdEvent();
    }
}
