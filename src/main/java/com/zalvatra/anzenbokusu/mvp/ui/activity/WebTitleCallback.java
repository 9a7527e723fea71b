/*
 * Receives page titles from the web library's chrome client and forwards the WebView and title to
 * the web activity's onReceivedTitle without filtering them.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.webkit.WebView;

import com.just.library.ChromeClientCallbackManager;

public final class WebTitleCallback implements ChromeClientCallbackManager.ReceivedTitleCallback {
    public final WebActivity activity;

    public WebTitleCallback(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReceivedTitle(WebView webView, String title) {
        activity.onReceivedTitle(webView, title);
    }
}
