/*
 * Adapts the beacon tracker's request-to-beacon mapping to the flow library's one-argument
 * function, so a stream of requests can be mapped to beacons.
 */
package com.smaato.sdk.ad;

import com.smaato.sdk.flow.Function1;
import com.smaato.sdk.net.Request;

public final class BeaconRequestMapper implements Function1 {

    public final BeaconTrackerImpl beaconTracker;

    public BeaconRequestMapper(BeaconTrackerImpl beaconTracker) {
        this.beaconTracker = beaconTracker;
    }

    @Override
    public Object apply(Object request) throws Throwable {
        return beaconTracker.mapToBeacon((Request) request);
    }
}
