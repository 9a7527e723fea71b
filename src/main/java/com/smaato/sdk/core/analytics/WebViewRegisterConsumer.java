/*
 * Consumer that casts each received object to WebViewViewabilityTracker and calls its
 * registerAdView with the WebView captured at construction.
 */
package com.smaato.sdk.core.analytics;

import android.webkit.WebView;

import com.smaato.sdk.core.util.fi.Consumer;

public final class WebViewRegisterConsumer implements Consumer {

    public final WebView view;

    public WebViewRegisterConsumer(WebView view) {
        this.view = view;
    }

    @Override
    public final void accept(Object object) {
        ((WebViewViewabilityTracker) object).registerAdView(view);
    }
}
