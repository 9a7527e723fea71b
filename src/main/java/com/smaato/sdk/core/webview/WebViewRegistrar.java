/*
 * Adapts the web view layer's dependency registration to the Consumer interface, so a DiRegistry
 * passed to accept is filled by DiWebViewLayer.
 */
package com.smaato.sdk.core.webview;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.fi.Consumer;

public final class WebViewRegistrar implements Consumer<DiRegistry> {

    public static final WebViewRegistrar INSTANCE = new WebViewRegistrar();

    private WebViewRegistrar() {}

    @Override
    public final void accept(DiRegistry diRegistry) {
        DiWebViewLayer.registerDependencies(diRegistry);
    }
}
