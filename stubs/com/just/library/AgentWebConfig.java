/*
 * Stand-in for AgentWeb's AgentWebConfig (com.just.library.AgentWebConfig), which is not available
 * here. Written from the app's callers: only clearing the web pages' disk cache is used.
 */
package com.just.library;

import android.content.Context;
import android.webkit.WebView;

public class AgentWebConfig {

    private AgentWebConfig() {
    }

    /** Removes the pages, images and scripts the app's WebViews cached on disk. */
    public static void clearDiskCache(Context context) {
        WebView webView = new WebView(context);
        webView.clearCache(true);
        webView.destroy();
    }
}
