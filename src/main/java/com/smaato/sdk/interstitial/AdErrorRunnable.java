/*
 * Runnable that captures a cache, a key and a request error at construction and, each time it
 * runs, reports that error for that key through cache.onAdError.
 */
package com.smaato.sdk.interstitial;

public final class AdErrorRunnable implements Runnable {

    public final InterstitialEventsCache cache;
    public final String key;
    public final InterstitialRequestError error;

    public AdErrorRunnable(InterstitialEventsCache cache, String s, InterstitialRequestError e) {
        this.cache = cache;
        this.key = s;
        this.error = e;
    }

    @Override
    public void run() {
        cache.onAdError(key, error);
    }
}
