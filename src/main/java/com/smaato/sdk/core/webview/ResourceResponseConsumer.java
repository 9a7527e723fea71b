/*
 * Carries an HTTP error for one web resource, the request and the response that came back, and
 * replays it to a WebViewClientCallback via BaseWebViewClient.onReceivedHttpError.
 */
package com.smaato.sdk.core.webview;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.util.fi.Consumer;

public final class ResourceResponseConsumer implements Consumer<BaseWebViewClient.WebViewClientCallback> {

    @NonNull
    public final WebResourceRequest request;

    @NonNull
    public final WebResourceResponse response;

    public ResourceResponseConsumer(@NonNull WebResourceRequest request, @NonNull WebResourceResponse response) {
        this.request = request;
        this.response = response;
    }

    /**
     * Each call forwards the same stored pair, so accepting several callbacks delivers the
     * identical event to each.
     */
    @Override
    public final void accept(BaseWebViewClient.WebViewClientCallback callback) {
        BaseWebViewClient.onReceivedHttpError(request, response, callback);
    }
}
