/*
 * Binds one request to a tracker as a no-argument flow action, so the beacon is sent only when the
 * flow invokes it.
 */
package com.smaato.sdk.ad;

import com.smaato.sdk.flow.Action0;
import com.smaato.sdk.net.Request;

public final class BeaconSendAction implements Action0 {

    public final BeaconTrackerImpl beaconTracker;

    public final Request request;

    public BeaconSendAction(BeaconTrackerImpl beaconTracker, Request request) {
        this.beaconTracker = beaconTracker;
        this.request = request;
    }

    @Override
    public void invoke() throws Throwable {
        beaconTracker.sendBeacon(request);
    }
}
