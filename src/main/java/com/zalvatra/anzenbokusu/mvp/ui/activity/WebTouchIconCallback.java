/*
 * Forwards touch icon notifications from the web library's chrome client to the web activity,
 * passing the WebView, the icon URL and the precomposed flag unchanged.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.webkit.WebView;

import com.just.library.ChromeClientCallbackManager;

public final class WebTouchIconCallback implements ChromeClientCallbackManager.ReceivedTouchIconUrlCallback {
    public final WebActivity activity;

    public WebTouchIconCallback(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReceivedTouchIconUrl(WebView webView, String url, boolean precomposed) {
        activity.onReceivedTouchIconUrl(webView, url, precomposed);
    }
}
