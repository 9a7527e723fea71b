/*
 * Stateless Consumer that calls trackImpression on the tracker it receives.
 * BaseViewabilityTracker.trackImpression applies this shared instance to its child trackers.
 */
package com.smaato.sdk.core.analytics;

import com.smaato.sdk.core.util.fi.Consumer;

public final class TrackImpressionConsumer implements Consumer<ViewabilityTracker> {
    public static final TrackImpressionConsumer INSTANCE = new TrackImpressionConsumer();

    private TrackImpressionConsumer() {}

    @Override
    public void accept(ViewabilityTracker tracker) {
        tracker.trackImpression();
    }
}
