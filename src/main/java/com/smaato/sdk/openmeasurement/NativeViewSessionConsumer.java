/*
 * Holds one View and, for each accepted MeasurementSession, passes the view and that session to
 * OMNativeViewabilityTracker.addObstructionTo; a non-session argument fails the cast with
 * ClassCastException.
 */
package com.smaato.sdk.openmeasurement;

import android.view.View;

import com.smaato.sdk.core.util.fi.Consumer;

import unnamed.MeasurementSession;

public final class NativeViewSessionConsumer implements Consumer {
    public final View view;

    public NativeViewSessionConsumer(View view) {
        this.view = view;
    }

    @Override
    public final void accept(Object obj) {
        OMNativeViewabilityTracker.addObstructionTo(this.view, (MeasurementSession) obj);
    }
}
