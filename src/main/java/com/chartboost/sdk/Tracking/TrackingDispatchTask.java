/*
 * Captures a sender, a cached model and a config so that TrackingSender.dispatchTracking can run
 * later as a Runnable on any thread that executes it.
 */
package com.chartboost.sdk.Tracking;

import com.chartboost.sdk.Model.CachedModel;

public final class TrackingDispatchTask implements Runnable {

    public final TrackingSender tracker;
    public final CachedModel model;
    public final TrackingConfig config;

    public TrackingDispatchTask(TrackingSender tracker, CachedModel model, TrackingConfig config) {
        this.tracker = tracker;
        this.model = model;
        this.config = config;
    }

    @Override
    public final void run() {
        // All three captured references are passed through unchanged.
        TrackingSender.dispatchTracking(tracker, model, config);
    }
}
