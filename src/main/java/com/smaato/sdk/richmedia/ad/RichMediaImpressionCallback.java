/*
 * Interactor callback that, when an impression is triggered, asks the captured controller to track
 * it using the viewability tracker given at construction.
 */
package com.smaato.sdk.richmedia.ad;

import com.smaato.sdk.core.analytics.WebViewViewabilityTracker;

public final class RichMediaImpressionCallback implements RichMediaAdInteractor.Callback {
    public final RichMediaAdController controller;
    public final WebViewViewabilityTracker viewabilityTracker;

    public RichMediaImpressionCallback(RichMediaAdController controller, WebViewViewabilityTracker viewabilityTracker) {
        this.controller = controller;
        this.viewabilityTracker = viewabilityTracker;
    }

    @Override
    public void onImpressionTriggered() {
        controller.trackImpression(viewabilityTracker);
    }
}
