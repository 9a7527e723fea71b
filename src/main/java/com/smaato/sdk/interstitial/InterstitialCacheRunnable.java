/*
 * Defers one InterstitialEventsCache.cacheAd call by binding the listener and CSM presenter at
 * construction, so the caching happens whenever, and on whatever thread, the Runnable is executed.
 */
package com.smaato.sdk.interstitial;

import com.smaato.sdk.interstitial.csm.InterstitialCsmAdPresenter;

public final class InterstitialCacheRunnable implements Runnable {
    public final InterstitialEventsCache cache;
    public final EventListener listener;
    public final InterstitialCsmAdPresenter presenter;

    public InterstitialCacheRunnable(InterstitialEventsCache cache, EventListener listener, InterstitialCsmAdPresenter presenter) {
        this.cache = cache;
        this.listener = listener;
        this.presenter = presenter;
    }

    @Override
    public void run() {
        cache.cacheAd(listener, presenter);
    }
}
