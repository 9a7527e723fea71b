/*
 * Consumer that, for each EventListener it receives, hands the stored request error and that
 * listener to InterstitialEventsCache.access$5400.
 */
package com.smaato.sdk.interstitial;

import com.smaato.sdk.core.util.fi.Consumer;

public final class InterstitialErrorConsumer implements Consumer<EventListener> {

    public final InterstitialRequestError error;

    public InterstitialErrorConsumer(InterstitialRequestError e) {
        this.error = e;
    }

    @Override
    public void accept(EventListener listener) {
        InterstitialEventsCache.access$5400(error, listener);
    }
}
