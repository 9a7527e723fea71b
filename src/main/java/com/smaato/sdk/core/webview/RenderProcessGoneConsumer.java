/*
 * Signals a render-process-gone event by calling onRenderProcessGone on the given callback; the
 * event carries no data, so one shared INSTANCE serves every use.
 */
package com.smaato.sdk.core.webview;

import com.smaato.sdk.core.util.fi.Consumer;

public final class RenderProcessGoneConsumer implements Consumer<BaseWebViewClient.WebViewClientCallback> {

    public static final RenderProcessGoneConsumer INSTANCE = new RenderProcessGoneConsumer();

    private RenderProcessGoneConsumer() {}

    @Override
    public final void accept(BaseWebViewClient.WebViewClientCallback callback) {
        callback.onRenderProcessGone();
    }
}
