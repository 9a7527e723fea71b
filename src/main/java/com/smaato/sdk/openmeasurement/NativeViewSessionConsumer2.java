/*
 * Holds one View and, for each accepted MeasurementSession, passes the view and that session to
 * OMNativeViewabilityTracker.registerAdViewIn; a non-session argument fails the cast with
 * ClassCastException.
 */
package com.smaato.sdk.openmeasurement;

import android.view.View;

import com.smaato.sdk.core.util.fi.Consumer;

import unnamed.MeasurementSession;

public final class NativeViewSessionConsumer2 implements Consumer {
    public final View view;

    public NativeViewSessionConsumer2(View view) {
        this.view = view;
    }

    @Override
    public final void accept(Object obj) {
        OMNativeViewabilityTracker.registerAdViewIn(this.view, (MeasurementSession) obj);
    }
}
