/*
 * Implements AssetLoader.StringCallback by passing each logged message, together with the bound
 * WebViewBridge and ClientState, to the static WebViewBridge.handleLog.
 */
package com.chartboost.sdk.impl;

public final class StringCallbackForwarder implements AssetLoader.StringCallback {

    public final WebViewBridge webView;
    public final ClientState state;

    public StringCallbackForwarder(WebViewBridge webView, ClientState state) {
        this.webView = webView;
        this.state = state;
    }

    @Override
    public final void onLog(String message) {
        WebViewBridge.handleLog(webView, state, message);
    }
}
