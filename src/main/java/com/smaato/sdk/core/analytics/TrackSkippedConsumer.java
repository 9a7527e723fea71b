/*
 * Stateless Consumer that reports a video skip by calling trackSkipped on the
 * VideoViewabilityTracker passed to accept. Only the shared INSTANCE is usable outside the class.
 */
package com.smaato.sdk.core.analytics;

import com.smaato.sdk.core.util.fi.Consumer;

public final class TrackSkippedConsumer implements Consumer<VideoViewabilityTracker> {
    public static final TrackSkippedConsumer INSTANCE = new TrackSkippedConsumer();

    private TrackSkippedConsumer() {}

    @Override
    public void accept(VideoViewabilityTracker tracker) {
        tracker.trackSkipped();
    }
}
