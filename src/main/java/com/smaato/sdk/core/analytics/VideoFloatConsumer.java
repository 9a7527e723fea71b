/*
 * Consumer that passes the float captured at construction and each received
 * VideoViewabilityTracker to VideoTrackerGroup.trackVolumeChangedOn.
 */
package com.smaato.sdk.core.analytics;

import com.smaato.sdk.core.util.fi.Consumer;

public final class VideoFloatConsumer implements Consumer<VideoViewabilityTracker> {

    public final float value;

    public VideoFloatConsumer(float value) {
        this.value = value;
    }

    @Override
    public final void accept(VideoViewabilityTracker object) {
        VideoTrackerGroup.trackVolumeChangedOn(value, object);
    }
}
