/*
 * Holds one WebView and, for each accepted MeasurementSession, passes the view and that session to
 * OMWebViewViewabilityTracker.registerAdViewIn; a non-session argument fails the cast with
 * ClassCastException.
 */
package com.smaato.sdk.openmeasurement;

import android.webkit.WebView;

import com.smaato.sdk.core.util.fi.Consumer;

import unnamed.MeasurementSession;

public final class WebViewSessionConsumer2 implements Consumer {
    public final WebView view;

    public WebViewSessionConsumer2(WebView webView) {
        this.view = webView;
    }

    @Override
    public final void accept(Object obj) {
        OMWebViewViewabilityTracker.registerAdViewIn(this.view, (MeasurementSession) obj);
    }
}
