/*
 * Stateless singleton Consumer that tells each RichMediaWebView.Callback it receives that the
 * render process is gone, by calling onRenderProcessGone. Use INSTANCE, because the constructor is
 * private.
 */
package com.smaato.sdk.richmedia.widget;

import com.smaato.sdk.core.util.fi.Consumer;

public final class WebViewRenderGoneConsumer implements Consumer<RichMediaWebView.Callback> {

    public static final WebViewRenderGoneConsumer INSTANCE = new WebViewRenderGoneConsumer();

    private WebViewRenderGoneConsumer() {
    }

    @Override
    public final void accept(RichMediaWebView.Callback callback) {
        callback.onRenderProcessGone();
    }
}
