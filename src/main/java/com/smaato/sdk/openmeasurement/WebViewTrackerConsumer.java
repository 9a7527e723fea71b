/*
 * Holds one WebView and, for each accepted OMWebViewViewabilityTracker, calls the decorator's
 * static updateAdViewOn with the view and that tracker; other types throw ClassCastException.
 */
package com.smaato.sdk.openmeasurement;

import android.webkit.WebView;

import com.smaato.sdk.core.util.fi.Consumer;

public final class WebViewTrackerConsumer implements Consumer {
    public final WebView view;

    public WebViewTrackerConsumer(WebView webView) {
        this.view = webView;
    }

    @Override
    public final void accept(Object obj) {
        OMWebViewViewabilityTrackerDecorator.updateAdViewOn(this.view, (OMWebViewViewabilityTracker) obj);
    }
}
