/*
 * Stand-in for AgentWeb's ChromeClientCallbackManager (com.just.library.ChromeClientCallbackManager),
 * which is not available here. Written from the app's callers: the three page callbacks a browser
 * screen hands to AgentWeb's builder.
 */
package com.just.library;

import android.webkit.WebView;

public class ChromeClientCallbackManager {

    private ChromeClientCallbackManager() {
    }

    /** Loading progress of the page, 0 to 100. */
    public interface ProgressChangedCallback {
        void onProgressChanged(WebView view, int newProgress);
    }

    /** The title of the page once it is known. */
    public interface ReceivedTitleCallback {
        void onReceivedTitle(WebView view, String title);
    }

    /** The apple-touch-icon address the page declares. */
    public interface ReceivedTouchIconUrlCallback {
        void onReceivedTouchIconUrl(WebView view, String url, boolean precomposed);
    }
}
