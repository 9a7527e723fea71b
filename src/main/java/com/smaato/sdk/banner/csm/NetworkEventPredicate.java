/*
 * Predicate that checks an SMABannerNetworkEvent against the event name fixed at construction. The
 * actual comparison is left to BannerCsmAdPresenterBuilder.matchesNetworkEvent.
 */
package com.smaato.sdk.banner.csm;

import com.smaato.sdk.core.util.fi.Predicate;

public final class NetworkEventPredicate implements Predicate<SMABannerNetworkEvent> {
    public final String eventName;

    public NetworkEventPredicate(String eventName) {
        this.eventName = eventName;
    }

    @Override
    public boolean test(SMABannerNetworkEvent networkEvent) {
        return BannerCsmAdPresenterBuilder.matchesNetworkEvent(eventName, networkEvent);
    }
}
