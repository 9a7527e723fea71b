/*
 * Matches a network event whose getNetworkName equals the stored name ignoring case. For example,
 * a stored "samplenet" matches an event named "SampleNet".
 */
package com.smaato.sdk.interstitial.csm;

import com.smaato.sdk.core.util.fi.Predicate;

public final class NetworkNamePredicate implements Predicate<SMAInterstitialNetworkEvent> {

    public final String networkName;

    public NetworkNamePredicate(String networkName) {
        this.networkName = networkName;
    }

    @Override
    public final boolean test(SMAInterstitialNetworkEvent networkEvent) {
        // If the stored name is null, this returns false, because String.equalsIgnoreCase returns
        // false for a null argument.
        return networkEvent.getNetworkName().equalsIgnoreCase(networkName);
    }
}
