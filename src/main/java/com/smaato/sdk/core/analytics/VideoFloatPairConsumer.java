/*
 * Consumer that passes its two captured floats, in construction order, with each received
 * VideoViewabilityTracker to VideoTrackerGroup.playerStateChangedOn; swapping first and second
 * changes what that call receives.
 */
package com.smaato.sdk.core.analytics;

import com.smaato.sdk.core.util.fi.Consumer;

public final class VideoFloatPairConsumer implements Consumer<VideoViewabilityTracker> {

    public final float first;

    public final float second;

    public VideoFloatPairConsumer(float first, float second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void accept(VideoViewabilityTracker object) {
        VideoTrackerGroup.playerStateChangedOn(first, second, object);
    }
}
