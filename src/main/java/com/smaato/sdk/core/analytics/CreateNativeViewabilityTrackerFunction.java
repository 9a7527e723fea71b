/*
 * Adapts Analytics.createNativeViewabilityTracker to the Function interface, so each
 * ViewabilityPlugin passed to apply yields a native tracker built by the stored Analytics
 * instance.
 */
package com.smaato.sdk.core.analytics;

import com.smaato.sdk.core.util.fi.Function;

public final class CreateNativeViewabilityTrackerFunction implements Function<ViewabilityPlugin, NativeViewabilityTracker> {
    public final Analytics analytics;

    public CreateNativeViewabilityTrackerFunction(Analytics analytics) {
        this.analytics = analytics;
    }

    @Override
    public NativeViewabilityTracker apply(ViewabilityPlugin analyticsPlugin) {
        return analytics.createNativeViewabilityTracker(analyticsPlugin);
    }
}
