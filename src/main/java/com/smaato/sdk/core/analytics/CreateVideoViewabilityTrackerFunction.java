/*
 * Adapts Analytics.createVideoViewabilityTracker to the Function interface, so each
 * ViewabilityPlugin passed to apply yields a video tracker built by the stored Analytics instance.
 */
package com.smaato.sdk.core.analytics;

import com.smaato.sdk.core.util.fi.Function;

public final class CreateVideoViewabilityTrackerFunction implements Function<ViewabilityPlugin, VideoViewabilityTracker> {
    public final Analytics analytics;

    public CreateVideoViewabilityTrackerFunction(Analytics analytics) {
        this.analytics = analytics;
    }

    @Override
    public VideoViewabilityTracker apply(ViewabilityPlugin analyticsPlugin) {
        return analytics.createVideoViewabilityTracker(analyticsPlugin);
    }
}
