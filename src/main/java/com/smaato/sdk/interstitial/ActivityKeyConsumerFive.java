/*
 * Consumer that combines its construction-time key with every cache passed to accept and calls
 * InterstitialAdActivity.ActivityEventBridge.access$5400 with the two.
 */
package com.smaato.sdk.interstitial;

import com.smaato.sdk.core.util.fi.Consumer;

public final class ActivityKeyConsumerFive implements Consumer<InterstitialEventsCache> {

    public final String key;

    public ActivityKeyConsumerFive(String key) {
        this.key = key;
    }

    @Override
    public void accept(InterstitialEventsCache cache) {
        InterstitialAdActivity.ActivityEventBridge.access$5400(key, cache);
    }
}
