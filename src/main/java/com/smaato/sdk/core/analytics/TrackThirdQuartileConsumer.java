/*
 * Stateless Consumer that reports the third video quartile by calling trackThirdQuartile on the
 * VideoViewabilityTracker passed to accept. Only the shared INSTANCE is usable outside the class.
 */
package com.smaato.sdk.core.analytics;

import com.smaato.sdk.core.util.fi.Consumer;

public final class TrackThirdQuartileConsumer implements Consumer<VideoViewabilityTracker> {
    public static final TrackThirdQuartileConsumer INSTANCE = new TrackThirdQuartileConsumer();

    private TrackThirdQuartileConsumer() {}

    @Override
    public void accept(VideoViewabilityTracker tracker) {
        tracker.trackThirdQuartile();
    }
}
