/*
 * Consumer that stores each InterstitialEventsCache it receives on the activity fixed at
 * construction, by calling that activity's setEventsCache.
 */
package com.smaato.sdk.interstitial;

import com.smaato.sdk.core.util.fi.Consumer;

public final class ActivityCacheConsumer implements Consumer<InterstitialEventsCache> {

    public final InterstitialAdActivity activity;

    public ActivityCacheConsumer(InterstitialAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(InterstitialEventsCache cache) {
        activity.setEventsCache(cache);
    }
}
