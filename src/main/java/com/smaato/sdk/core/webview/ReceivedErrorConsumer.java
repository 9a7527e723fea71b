/*
 * Packages an error code, failing URL and description into a Consumer that replays them to a
 * WebViewClientCallback through BaseWebViewClient.receivedError.
 */
package com.smaato.sdk.core.webview;

import androidx.annotation.Nullable;

import com.smaato.sdk.core.util.fi.Consumer;

public final class ReceivedErrorConsumer implements Consumer<BaseWebViewClient.WebViewClientCallback> {

    public final int errorCode;

    /**
     * Both strings may be null; they are handed to receivedError exactly as stored.
     */
    @Nullable
    public final String failingUrl;

    @Nullable
    public final String description;

    public ReceivedErrorConsumer(int errorCode, @Nullable String failingUrl, @Nullable String description) {
        this.errorCode = errorCode;
        this.failingUrl = failingUrl;
        this.description = description;
    }

    @Override
    public final void accept(BaseWebViewClient.WebViewClientCallback callback) {
        BaseWebViewClient.receivedError(errorCode, failingUrl, description, callback);
    }
}
