/*
 * Captures an event listener and two strings, then on run forwards all three unchanged to the
 * static RewardedInterstitial.dispatchListenerEvent.
 */
package com.smaato.sdk.rewarded;

public final class RewardedListenerEventTask implements Runnable {
    public final EventListener eventListener;
    public final String firstValue;
    public final String secondValue;

    public RewardedListenerEventTask(EventListener eventListener, String firstValue, String secondValue) {
        this.eventListener = eventListener;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public final void run() {
        // Argument order matters: firstValue goes second and secondValue goes third.
        RewardedInterstitial.dispatchListenerEvent(this.eventListener, this.firstValue, this.secondValue);
    }
}
