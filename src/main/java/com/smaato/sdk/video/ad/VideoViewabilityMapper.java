/*
 * Maps each VideoViewabilityEvent by passing it, along with the tracker held since construction,
 * to a static VideoAdAccessor helper, and returns whatever that helper yields.
 */
package com.smaato.sdk.video.ad;

import com.smaato.sdk.core.analytics.VideoViewabilityTracker;
import com.smaato.sdk.core.util.fi.Function;

public final class VideoViewabilityMapper implements Function {
    public final VideoViewabilityTracker tracker;

    public VideoViewabilityMapper(VideoViewabilityTracker videoViewabilityTracker) {
        this.tracker = videoViewabilityTracker;
    }

    @Override
    public final Object apply(Object event) {
        // The input must be a VideoViewabilityTracking.VideoViewabilityEvent, or the cast throws
        // ClassCastException before the helper runs.
        return VideoAdAccessor.access$5400(this.tracker, (VideoViewabilityTracking.VideoViewabilityEvent) event);
    }
}
