/*
 * Receives loaded HTML as a Consumer and passes it, with the web view and callback fixed at
 * construction, to RichMediaAdContentView.loadContent, so every accepted string goes to the same
 * web view and callback.
 */
package com.smaato.sdk.richmedia.widget;

import com.smaato.sdk.core.util.fi.Consumer;

public final class ContentLoadConsumer implements Consumer<String> {

    public final RichMediaAdContentView view;
    public final RichMediaWebView webView;
    public final RichMediaAdContentView.Callback callback;

    public ContentLoadConsumer(RichMediaAdContentView view, RichMediaWebView webView, RichMediaAdContentView.Callback callback) {
        this.view = view;
        this.webView = webView;
        this.callback = callback;
    }

    @Override
    public final void accept(String html) {
        view.loadContent(webView, callback, html);
    }
}
