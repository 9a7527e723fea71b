/*
 * Stateless Consumer that reports a video pause by calling trackPaused on the
 * VideoViewabilityTracker passed to accept. Only the shared INSTANCE is usable outside the class.
 */
package com.smaato.sdk.core.analytics;

import com.smaato.sdk.core.util.fi.Consumer;

public final class TrackPausedConsumer implements Consumer<VideoViewabilityTracker> {
    public static final TrackPausedConsumer INSTANCE = new TrackPausedConsumer();

    private TrackPausedConsumer() {}

    @Override
    public void accept(VideoViewabilityTracker tracker) {
        tracker.trackPaused();
    }
}
