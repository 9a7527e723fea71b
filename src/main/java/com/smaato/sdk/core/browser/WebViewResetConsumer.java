/*
 * Shared stateless consumer that passes a received WebView to
 * WebViewHelperUtil.resetAndDestroyWebViewSafely; obtain it through INSTANCE, as the constructor
 * is private.
 */
package com.smaato.sdk.core.browser;

import android.webkit.WebView;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.webview.WebViewHelperUtil;

public final class WebViewResetConsumer implements Consumer {

    public static final WebViewResetConsumer INSTANCE = new WebViewResetConsumer();

    private WebViewResetConsumer() {
    }

    @Override
    public final void accept(final Object v) {
        WebViewHelperUtil.resetAndDestroyWebViewSafely((WebView) v);
    }
}
