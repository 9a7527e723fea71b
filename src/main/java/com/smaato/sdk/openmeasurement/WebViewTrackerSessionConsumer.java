/*
 * Wraps one OMWebViewViewabilityTracker as a Consumer that casts each accepted object to
 * MeasurementSession and passes it to that tracker's attachSession; any other type throws
 * ClassCastException.
 */
package com.smaato.sdk.openmeasurement;

import com.smaato.sdk.core.util.fi.Consumer;

import unnamed.MeasurementSession;

public final class WebViewTrackerSessionConsumer implements Consumer {
    public final OMWebViewViewabilityTracker tracker;

    public WebViewTrackerSessionConsumer(OMWebViewViewabilityTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void accept(Object obj) {
        this.tracker.attachSession((MeasurementSession) obj);
    }
}
