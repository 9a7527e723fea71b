/*
 * Adapts Analytics.createViewabilityTracker to the Function interface, so each ViewabilityPlugin
 * passed to apply yields a general tracker built by the stored Analytics instance.
 */
package com.smaato.sdk.core.analytics;

import com.smaato.sdk.core.util.fi.Function;

public final class CreateViewabilityTrackerFunction implements Function<ViewabilityPlugin, ViewabilityTracker> {
    public final Analytics analytics;

    public CreateViewabilityTrackerFunction(Analytics analytics) {
        this.analytics = analytics;
    }

    @Override
    public ViewabilityTracker apply(ViewabilityPlugin analyticsPlugin) {
        return analytics.createViewabilityTracker(analyticsPlugin);
    }
}
