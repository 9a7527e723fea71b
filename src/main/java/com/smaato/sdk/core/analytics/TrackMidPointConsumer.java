/*
 * Stateless Consumer that reports the video midpoint by calling trackMidPoint on the
 * VideoViewabilityTracker passed to accept. Only the shared INSTANCE is usable outside the class.
 */
package com.smaato.sdk.core.analytics;

import com.smaato.sdk.core.util.fi.Consumer;

public final class TrackMidPointConsumer implements Consumer<VideoViewabilityTracker> {
    public static final TrackMidPointConsumer INSTANCE = new TrackMidPointConsumer();

    private TrackMidPointConsumer() {}

    @Override
    public void accept(VideoViewabilityTracker tracker) {
        tracker.trackMidPoint();
    }
}
