/*
 * Orders Network objects with the builder's static comparison; it keeps no state, so one shared
 * instance is reused by every caller.
 */
package com.smaato.sdk.core.csm;

import java.util.Comparator;

public final class NetworkComparator implements Comparator {
    public static final NetworkComparator instance = new NetworkComparator();

    private NetworkComparator() {
    }

    @Override
    public final int compare(Object network, Object network2) {
        return CsmAdPresenterBuilderImpl.compareNetworks((Network) network, (Network) network2);
    }
}
