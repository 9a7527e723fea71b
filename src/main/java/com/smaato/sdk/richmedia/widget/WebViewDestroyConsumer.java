/*
 * Stateless singleton Consumer that destroys each RichMediaWebView it receives. The constructor is
 * private, so INSTANCE is the only instance.
 */
package com.smaato.sdk.richmedia.widget;

import com.smaato.sdk.core.util.fi.Consumer;

public final class WebViewDestroyConsumer implements Consumer<RichMediaWebView> {

    public static final WebViewDestroyConsumer INSTANCE = new WebViewDestroyConsumer();

    private WebViewDestroyConsumer() {
    }

    @Override
    public final void accept(RichMediaWebView richMediaWebView) {
        richMediaWebView.destroy();
    }
}
