/*
 * Stateless singleton Consumer that tells each RichMediaWebView.Callback it receives that loading
 * finished, by calling onWebViewLoaded. Use INSTANCE, because the constructor is private.
 */
package com.smaato.sdk.richmedia.widget;

import com.smaato.sdk.core.util.fi.Consumer;

public final class WebViewLoadedConsumer implements Consumer<RichMediaWebView.Callback> {

    public static final WebViewLoadedConsumer INSTANCE = new WebViewLoadedConsumer();

    private WebViewLoadedConsumer() {
    }

    @Override
    public final void accept(RichMediaWebView.Callback callback) {
        callback.onWebViewLoaded();
    }
}
