/*
 * Wraps one OMNativeViewabilityTracker as a Consumer that casts each accepted object to
 * MeasurementSession and passes it to that tracker's attachSession; any other type throws
 * ClassCastException.
 */
package com.smaato.sdk.openmeasurement;

import com.smaato.sdk.core.util.fi.Consumer;

import unnamed.MeasurementSession;

public final class NativeTrackerSessionConsumer implements Consumer {
    public final OMNativeViewabilityTracker tracker;

    public NativeTrackerSessionConsumer(OMNativeViewabilityTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void accept(Object obj) {
        this.tracker.attachSession((MeasurementSession) obj);
    }
}
