/*
 * Bridges an impression detector callback to the rich media ad interactor. The detector, logger,
 * beacon tracker and ad object are captured when the callback is created. When the detector
 * reports the impression state, all of them are passed together to the interactor's onImpression
 * method. The callback keeps no state beyond these references.
 */
package com.smaato.sdk.richmedia.ad;

import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.network.trackers.BeaconTracker;
import com.smaato.sdk.core.tracker.ImpressionDetector;

public final class ImpressionDetectedCallback implements ImpressionDetector.Callback {

    public final com.smaato.sdk.richmedia.ad.RichMediaAdInteractor interactor;
    public final ImpressionDetector detector;
    public final Logger logger;
    public final BeaconTracker tracker;
    public final com.smaato.sdk.richmedia.ad.RichMediaAdObject adObject;

    public ImpressionDetectedCallback(RichMediaAdInteractor interactor, ImpressionDetector detector, Logger logger, BeaconTracker tracker, RichMediaAdObject adObject) {
        this.interactor = interactor;
        this.detector = detector;
        this.logger = logger;
        this.tracker = tracker;
        this.adObject = adObject;
    }

    @Override
    public void onImpressionStateDetected() {
        interactor.onImpression(detector, logger, tracker, adObject);
    }
}
