/*
 * Stateless Consumer that calls trackLoaded on the tracker it receives.
 * BaseViewabilityTracker.trackLoaded applies this shared instance to its child trackers.
 */
package com.smaato.sdk.core.analytics;

import com.smaato.sdk.core.util.fi.Consumer;

public final class TrackLoadedConsumer implements Consumer<ViewabilityTracker> {
    public static final TrackLoadedConsumer INSTANCE = new TrackLoadedConsumer();

    private TrackLoadedConsumer() {}

    @Override
    public void accept(ViewabilityTracker tracker) {
        tracker.trackLoaded();
    }
}
