/*
 * Stand-in for the Chartboost ad SDK's TrackingSender (com.chartboost.sdk.Tracking), an ad service that is not rebuilt here: sends ad tracking events; with no ad service nothing is sent.
 */
package com.chartboost.sdk.Tracking;

import com.chartboost.sdk.Model.CachedModel;

public class TrackingSender {
    /** Would send the tracking event of the model; no ad service here, so nothing leaves. */
    public static void dispatchTracking(TrackingSender sender, CachedModel model, TrackingConfig config) {
    }
}
