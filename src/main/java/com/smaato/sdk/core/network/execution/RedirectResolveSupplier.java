/*
 * Supplier that, on each get, calls RedirectResolveTask.access$5400 with the NetworkActions,
 * ClickThroughUrlRedirectResolver, url, ConnectionConfig and SomaApiContext fixed at construction,
 * and returns the result. Nothing is cached, so every get repeats the call with the same five
 * values.
 */
package com.smaato.sdk.core.network.execution;

import com.smaato.sdk.core.framework.SomaApiContext;
import com.smaato.sdk.core.util.fi.Supplier;

public final class RedirectResolveSupplier implements Supplier {
    public final NetworkActions actions;
    public final ClickThroughUrlRedirectResolver resolver;
    public final String url;
    public final ClickThroughUrlRedirectResolver.ConnectionConfig config;
    public final SomaApiContext context;

    public RedirectResolveSupplier(NetworkActions actions, ClickThroughUrlRedirectResolver clickThroughUrlRedirectResolver, String str, ClickThroughUrlRedirectResolver.ConnectionConfig connectionConfig, SomaApiContext somaApiContext) {
        this.actions = actions;
        this.resolver = clickThroughUrlRedirectResolver;
        this.url = str;
        this.config = connectionConfig;
        this.context = somaApiContext;
    }

    @Override
    public final Object get() {
        return RedirectResolveTask.access$5400(this.actions, this.resolver, this.url, this.config, this.context);
    }
}
