/*
 * Runnable that captures an EventListener, an ad space id and a creative id, and on run passes all
 * three to Interstitial.access$5400.
 */
package com.smaato.sdk.interstitial;

/**
 * A lambda implemented as a class.
 */
public final class InterstitialEventRunnableB implements Runnable {
    public final EventListener listener;
    public final String adSpaceId;
    public final String creativeId;

    public InterstitialEventRunnableB(EventListener listener, String adSpaceId, String creativeId) {
        this.listener = listener;
        this.adSpaceId = adSpaceId;
        this.creativeId = creativeId;
    }

    @Override
    public final void run() {
        // The ids are fixed at construction, so a deferred run uses the values from when the task
        // was made.
        Interstitial.access$5400(listener, adSpaceId, creativeId);
    }
}
