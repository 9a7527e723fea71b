/*
 * Holds a URL and a view handler fixed at construction. When given a BrowserView, it asks the
 * handler to load that URL into it.
 */
package com.smaato.sdk.core.browser;

import com.smaato.sdk.core.util.fi.Consumer;

public final class ViewHandlerConsumer implements Consumer<BrowserView> {

    public final BrowserCallbacks.ViewHandler handler;
    public final String url;

    public ViewHandlerConsumer(BrowserCallbacks.ViewHandler handler, String url) {
        this.handler = handler;
        this.url = url;
    }

    @Override
    public final void accept(BrowserView browserView) {
        // The URL goes first and the view second, matching the order loadUrl takes.
        handler.loadUrl(url, browserView);
    }
}
