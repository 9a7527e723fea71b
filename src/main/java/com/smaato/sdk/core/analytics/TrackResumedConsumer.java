/*
 * Stateless Consumer that reports a video resume by calling trackResumed on the
 * VideoViewabilityTracker passed to accept. Only the shared INSTANCE is usable outside the class.
 */
package com.smaato.sdk.core.analytics;

import com.smaato.sdk.core.util.fi.Consumer;

public final class TrackResumedConsumer implements Consumer<VideoViewabilityTracker> {
    public static final TrackResumedConsumer INSTANCE = new TrackResumedConsumer();

    private TrackResumedConsumer() {}

    @Override
    public void accept(VideoViewabilityTracker tracker) {
        tracker.trackResumed();
    }
}
