/*
 * IoFunction that, given a Whatever, calls RedirectResolveTask.access$5500 with the captured
 * resolver, url, ConnectionConfig and SomaApiContext and returns the result. Because it implements
 * IoFunction, apply may throw IOException, and the caller must handle that I/O failure.
 */
package com.smaato.sdk.core.network.execution;

import com.smaato.sdk.core.framework.SomaApiContext;
import com.smaato.sdk.core.util.Whatever;

import java.io.IOException;

public final class RedirectResolveFunction implements IoFunction {
    public final ClickThroughUrlRedirectResolver resolver;
    public final String url;
    public final ClickThroughUrlRedirectResolver.ConnectionConfig config;
    public final SomaApiContext context;

    public RedirectResolveFunction(ClickThroughUrlRedirectResolver clickThroughUrlRedirectResolver, String str, ClickThroughUrlRedirectResolver.ConnectionConfig connectionConfig, SomaApiContext somaApiContext) {
        this.resolver = clickThroughUrlRedirectResolver;
        this.url = str;
        this.config = connectionConfig;
        this.context = somaApiContext;
    }

    @Override
    public final Object apply(Object obj) throws IOException {
        // The Whatever argument is only cast and passed through; nothing else in this class reads
        // it.
        return RedirectResolveTask.access$5500(this.resolver, this.url, this.config, this.context, (Whatever) obj);
    }
}
