/*
 * Runnable that captures a cache, a key and an ad event at construction and, each time it runs,
 * reports the event for that key through cache.onAdEvent.
 */
package com.smaato.sdk.interstitial;

public final class AdEventRunnable implements Runnable {

    public final InterstitialEventsCache cache;
    public final String key;
    public final AdEvent event;

    public AdEventRunnable(InterstitialEventsCache cache, String s, AdEvent event) {
        this.cache = cache;
        this.key = s;
        this.event = event;
    }

    @Override
    public void run() {
        cache.onAdEvent(key, event);
    }
}
