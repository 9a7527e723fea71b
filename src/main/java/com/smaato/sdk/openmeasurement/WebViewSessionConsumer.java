/*
 * Holds one View and, for each accepted MeasurementSession, passes the view and that session to
 * OMWebViewViewabilityTracker.addObstructionTo; a non-session argument fails the cast with
 * ClassCastException.
 */
package com.smaato.sdk.openmeasurement;

import android.view.View;

import com.smaato.sdk.core.util.fi.Consumer;

import unnamed.MeasurementSession;

public final class WebViewSessionConsumer implements Consumer {
    public final View view;

    public WebViewSessionConsumer(View view) {
        this.view = view;
    }

    @Override
    public final void accept(Object obj) {
        OMWebViewViewabilityTracker.addObstructionTo(this.view, (MeasurementSession) obj);
    }
}
