/*
 * Stateless singleton Consumer that reports an error to each RichMediaWebView.Callback it receives
 * by calling onError. Use INSTANCE, because the constructor is private.
 */
package com.smaato.sdk.richmedia.widget;

import com.smaato.sdk.core.util.fi.Consumer;

public final class WebViewErrorConsumer implements Consumer<RichMediaWebView.Callback> {

    public static final WebViewErrorConsumer INSTANCE = new WebViewErrorConsumer();

    private WebViewErrorConsumer() {
    }

    @Override
    public final void accept(RichMediaWebView.Callback callback) {
        callback.onError();
    }
}
