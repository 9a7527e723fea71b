/*
 * Relays each page-load progress update from the ChromeClientCallbackManager, with its WebView and
 * progress value, to WebActivity.onProgressChanged unchanged.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.webkit.WebView;

import com.just.library.ChromeClientCallbackManager;

public final class WebProgressListener implements ChromeClientCallbackManager.ProgressChangedCallback {
    public final WebActivity activity;
    public WebProgressListener(WebActivity activity) {this.activity = activity;}
    @Override
    public final void onProgressChanged(WebView webView, int i) {
        activity.onProgressChanged(webView, i);
    }
}
