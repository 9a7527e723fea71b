/*
 * Consumer that casts each received object to WebViewViewabilityTracker and calls updateAdView on
 * it with the WebView stored at construction.
 */
package com.smaato.sdk.core.analytics;

import android.webkit.WebView;

import com.smaato.sdk.core.util.fi.Consumer;

public final class WebViewUpdateConsumer implements Consumer {

    public final WebView view;

    public WebViewUpdateConsumer(WebView view) {
        this.view = view;
    }

    @Override
    public final void accept(Object object) {
        ((WebViewViewabilityTracker) object).updateAdView(view);
    }
}
