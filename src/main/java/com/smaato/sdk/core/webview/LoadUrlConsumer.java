/*
 * Captures a URL so that a later WebViewClientCallback can receive it through
 * BaseWebViewClient.loadUrl, turning a load event into a reusable Consumer.
 */
package com.smaato.sdk.core.webview;

import com.smaato.sdk.core.util.fi.Consumer;

public final class LoadUrlConsumer implements Consumer<BaseWebViewClient.WebViewClientCallback> {

    public final String url;

    public LoadUrlConsumer(String url) {
        this.url = url;
    }

    @Override
    public final void accept(BaseWebViewClient.WebViewClientCallback callback) {
        BaseWebViewClient.loadUrl(url, callback);
    }
}
