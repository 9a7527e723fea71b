/*
 * A Predicate that matches an SMARewardedNetworkEvent whose reported network name equals the
 * stored name, ignoring case.
 */
package com.smaato.sdk.rewarded.csm;

import com.smaato.sdk.core.util.fi.Predicate;

public final class NetworkNamePredicate implements Predicate<SMARewardedNetworkEvent> {

    public final String networkName;

    public NetworkNamePredicate(String networkName) {
        this.networkName = networkName;
    }

    @Override
    public boolean test(SMARewardedNetworkEvent smaRewardedNetworkEvent) {
        // A null stored name yields false; the event's own name must not be null.
        return smaRewardedNetworkEvent.getNetworkName().equalsIgnoreCase(networkName);
    }
}
