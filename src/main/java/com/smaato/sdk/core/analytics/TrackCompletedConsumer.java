/*
 * Stateless Consumer that reports video completion by calling trackCompleted on the
 * VideoViewabilityTracker passed to accept. Only the shared INSTANCE is usable outside the class.
 */
package com.smaato.sdk.core.analytics;

import com.smaato.sdk.core.util.fi.Consumer;

public final class TrackCompletedConsumer implements Consumer<VideoViewabilityTracker> {
    public static final TrackCompletedConsumer INSTANCE = new TrackCompletedConsumer();

    private TrackCompletedConsumer() {}

    @Override
    public void accept(VideoViewabilityTracker tracker) {
        tracker.trackCompleted();
    }
}
