/*
 * Stateless Consumer that calls stopTracking on the tracker it receives.
 * BaseViewabilityTracker.stopTracking applies this shared instance to its child trackers.
 */
package com.smaato.sdk.core.analytics;

import com.smaato.sdk.core.util.fi.Consumer;

public final class StopTrackingConsumer implements Consumer<ViewabilityTracker> {
    public static final StopTrackingConsumer INSTANCE = new StopTrackingConsumer();

    private StopTrackingConsumer() {}

    @Override
    public void accept(ViewabilityTracker tracker) {
        tracker.stopTracking();
    }
}
