/*
 * Implements WebViewViewabilityTracker on top of ViewabilityTrackerGroup: registerAdView and
 * updateAdView each wrap the WebView in a register or update Consumer and hand it to the inherited
 * forEach.
 */
package com.smaato.sdk.core.analytics;

import android.webkit.WebView;

import java.util.List;

final class WebViewTrackerGroup extends ViewabilityTrackerGroup<WebViewViewabilityTracker> implements WebViewViewabilityTracker {

    WebViewTrackerGroup(List<WebViewViewabilityTracker> trackers) {
        super(trackers);
    }

    @Override
    public final void registerAdView(WebView view) {
        forEach(new WebViewRegisterConsumer(view));
    }

    @Override
    public final void updateAdView(WebView view) {
        forEach(new WebViewUpdateConsumer(view));
    }
}
