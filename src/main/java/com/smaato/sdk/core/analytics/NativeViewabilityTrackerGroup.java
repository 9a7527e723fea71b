/*
 * Group tracker for native ads. Besides the shared calls inherited from BaseViewabilityTracker,
 * registerAdView forwards the ad view and its verification resource map to the child trackers
 * through notifyOnUi.
 */
package com.smaato.sdk.core.analytics;

import android.view.View;

import java.util.List;
import java.util.Map;

final class NativeViewabilityTrackerGroup extends BaseViewabilityTracker<NativeViewabilityTracker> implements NativeViewabilityTracker {

    NativeViewabilityTrackerGroup(List<NativeViewabilityTracker> trackers) {
        super(trackers);
    }

    @Override
    public void registerAdView(View view, Map<String, List<ViewabilityVerificationResource>> viewabilityMap) {
        notifyOnUi(new NativeViewMapConsumer(view, viewabilityMap));
    }
}
