/*
 * Wraps a beacon tracker as a one-argument flow function that forwards each applied value to
 * NativeAdPresenter.trackUrl and returns its result.
 */
package com.smaato.sdk.nativead;

import com.smaato.sdk.ad.BeaconTracker;
import com.smaato.sdk.flow.Function1;

public final class BeaconTrackerFunction implements Function1 {
    public final BeaconTracker tracker;

    public BeaconTrackerFunction(BeaconTracker beaconTracker) {
        this.tracker = beaconTracker;
    }

    @Override
    public final Object apply(Object object) throws Throwable {
        // Any argument that is not a String fails here with ClassCastException.
        return NativeAdPresenter.trackUrl(this.tracker, (String) object);
    }
}
