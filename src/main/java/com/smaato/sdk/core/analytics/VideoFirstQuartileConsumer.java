/*
 * Typed Consumer singleton that calls trackFirstQuartile on each VideoViewabilityTracker it
 * receives; holding no state, INSTANCE can be reused for every call.
 */
package com.smaato.sdk.core.analytics;

import com.smaato.sdk.core.util.fi.Consumer;

public final class VideoFirstQuartileConsumer implements Consumer<VideoViewabilityTracker> {

    public static final VideoFirstQuartileConsumer INSTANCE = new VideoFirstQuartileConsumer();

    private VideoFirstQuartileConsumer() {}

    @Override
    public final void accept(VideoViewabilityTracker object) {
        object.trackFirstQuartile();
    }
}
