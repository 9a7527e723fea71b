/*
 * Bridges an ImpressionDetector callback to the owning ImageAdInteractor: when an impression state
 * is detected, it calls owner.onImpressionDetected with the detector, logger, beacon tracker and
 * ad object captured at construction.
 */
package com.smaato.sdk.image.ad;

import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.network.trackers.BeaconTracker;
import com.smaato.sdk.core.tracker.ImpressionDetector;

public final class ImpressionCallback implements ImpressionDetector.Callback {
    public final ImageAdObject adObject;
    public final Logger logger;
    public final ImageAdInteractor owner;
    public final BeaconTracker tracker;
    public final ImpressionDetector visibilityTracker;

    /**
     * The constructor parameter order differs from the order passed to onImpressionDetected, so
     * check both when changing either.
     */
    public ImpressionCallback(ImageAdInteractor owner, ImpressionDetector visibilityTracker, Logger logger, BeaconTracker tracker, ImageAdObject adObject) {
        this.owner = owner;
        this.visibilityTracker = visibilityTracker;
        this.logger = logger;
        this.tracker = tracker;
        this.adObject = adObject;
    }

    @Override
    public final void onImpressionStateDetected() {
        this.owner.onImpressionDetected(this.visibilityTracker, this.logger, this.tracker, this.adObject);
    }
}
