/*
 * Captures a resource URL so that any WebViewClientCallback given later receives it through
 * BaseWebViewClient.resourceUrl.
 */
package com.smaato.sdk.core.webview;

import com.smaato.sdk.core.util.fi.Consumer;

public final class ResourceUrlConsumer implements Consumer<BaseWebViewClient.WebViewClientCallback> {

    public final String url;

    public ResourceUrlConsumer(String url) {
        this.url = url;
    }

    @Override
    public final void accept(BaseWebViewClient.WebViewClientCallback callback) {
        BaseWebViewClient.resourceUrl(url, callback);
    }
}
