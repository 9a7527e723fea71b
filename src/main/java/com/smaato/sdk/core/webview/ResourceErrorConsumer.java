/*
 * Stores a failed web resource request with its WebResourceError, and when accepted passes both,
 * together with the callback, to BaseWebViewClient.onReceivedError.
 */
package com.smaato.sdk.core.webview;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.util.fi.Consumer;

public final class ResourceErrorConsumer implements Consumer<BaseWebViewClient.WebViewClientCallback> {

    @NonNull
    public final WebResourceError error;
    @NonNull
    public final WebResourceRequest request;

    /**
     * The constructor takes the error first and the request second, the reverse of
     * ResourceResponseConsumer, so argument order matters when building one.
     */
    public ResourceErrorConsumer(@NonNull WebResourceError webResourceError, @NonNull WebResourceRequest webResourceRequest) {
        this.error = webResourceError;
        this.request = webResourceRequest;
    }

    @Override
    public final void accept(BaseWebViewClient.WebViewClientCallback callback) {
        BaseWebViewClient.onReceivedError(error, request, callback);
    }
}
