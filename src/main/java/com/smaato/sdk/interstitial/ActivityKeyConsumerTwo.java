/*
 * Consumer holding one key; each accept sends that key and the received cache to
 * InterstitialAdActivity.ActivityEventBridge.access$6100, nothing else.
 */
package com.smaato.sdk.interstitial;

import com.smaato.sdk.core.util.fi.Consumer;

public final class ActivityKeyConsumerTwo implements Consumer<InterstitialEventsCache> {

    public final String key;

    public ActivityKeyConsumerTwo(String key) {
        this.key = key;
    }

    @Override
    public void accept(InterstitialEventsCache cache) {
        InterstitialAdActivity.ActivityEventBridge.access$6100(key, cache);
    }
}
