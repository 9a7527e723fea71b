/*
 * Holds one WebView and, for each accepted OMWebViewViewabilityTracker, calls the decorator's
 * static registerAdViewOn with the view and that tracker; other argument types throw
 * ClassCastException.
 */
package com.smaato.sdk.openmeasurement;

import android.webkit.WebView;

import com.smaato.sdk.core.util.fi.Consumer;

public final class WebViewTrackerConsumer2 implements Consumer {
    public final WebView view;

    public WebViewTrackerConsumer2(WebView webView) {
        this.view = webView;
    }

    @Override
    public final void accept(Object obj) {
        OMWebViewViewabilityTrackerDecorator.registerAdViewOn(this.view, (OMWebViewViewabilityTracker) obj);
    }
}
