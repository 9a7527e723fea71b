/*
 * Bundles the five objects needed to handle an impression so that, when the detector reports one,
 * they reach the interactor in a single call. All fields are fixed at construction, so one
 * instance serves one ad object.
 */
package com.smaato.sdk.core.csm;

import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.network.trackers.BeaconTracker;
import com.smaato.sdk.core.tracker.ImpressionDetector;

public final class ImpressionDetectedCallback implements ImpressionDetector.Callback {
    public final Logger logger;
    public final BeaconTracker tracker;
    public final CsmAdObject adObject;
    public final ImpressionDetector detector;
    public final CsmAdInteractor interactor;

    public ImpressionDetectedCallback(CsmAdInteractor interactor, ImpressionDetector detector, Logger logger,
            BeaconTracker tracker, CsmAdObject adObject) {
        this.interactor = interactor;
        this.detector = detector;
        this.logger = logger;
        this.tracker = tracker;
        this.adObject = adObject;
    }

    @Override
    public final void onImpressionStateDetected() {
        // Passes every stored value unchanged, with nothing run before or after.
        interactor.onImpressionDetected(detector, logger, tracker, adObject);
    }
}
