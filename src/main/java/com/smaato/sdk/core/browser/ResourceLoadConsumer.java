/*
 * Pairs a web resource request with its response at construction. When applied to a BrowserModel
 * callback, it hands the pair and the callback to BrowserModelActions.handleResourceLoad.
 */
package com.smaato.sdk.core.browser;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import com.smaato.sdk.core.util.fi.Consumer;

public final class ResourceLoadConsumer implements Consumer<BrowserModel.Callback> {

    public final WebResourceRequest request;
    public final WebResourceResponse response;

    public ResourceLoadConsumer(WebResourceRequest request, WebResourceResponse response) {
        this.request = request;
        this.response = response;
    }

    @Override
    public final void accept(BrowserModel.Callback callback) {
        // Each accept call reuses the same request and response objects.
        BrowserModel.BrowserModelActions.handleResourceLoad(request, response, callback);
    }
}
