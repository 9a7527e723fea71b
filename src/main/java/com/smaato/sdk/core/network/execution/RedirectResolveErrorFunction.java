/*
 * Function that passes a NetworkTask to RedirectResolveTask.access$5600, together with eight
 * values captured at construction. These are the NetworkActions, the resolver, the url, its
 * ConnectionConfig, the SomaApiContext, a Logger, an ErrorMapper and a Task.Listener. apply
 * returns the result of that call unchanged.
 */
package com.smaato.sdk.core.network.execution;

import com.smaato.sdk.core.Task;
import com.smaato.sdk.core.framework.SomaApiContext;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.util.fi.Function;

public final class RedirectResolveErrorFunction implements Function {
    public final NetworkActions actions;
    public final ClickThroughUrlRedirectResolver resolver;
    public final String url;
    public final ClickThroughUrlRedirectResolver.ConnectionConfig config;
    public final SomaApiContext context;
    public final Logger logger;
    public final ErrorMapper mapper;
    public final Task.Listener listener;

    public RedirectResolveErrorFunction(NetworkActions actions, ClickThroughUrlRedirectResolver clickThroughUrlRedirectResolver, String str, ClickThroughUrlRedirectResolver.ConnectionConfig connectionConfig, SomaApiContext somaApiContext, Logger logger, ErrorMapper errorMapper, Task.Listener listener) {
        this.actions = actions;
        this.resolver = clickThroughUrlRedirectResolver;
        this.url = str;
        this.config = connectionConfig;
        this.context = somaApiContext;
        this.logger = logger;
        this.mapper = errorMapper;
        this.listener = listener;
    }

    @Override
    public final Object apply(Object obj) {
        // Capturing the eight values up front lets this function be built before the task exists
        // and applied once it does; an argument that is not a NetworkTask throws
        // ClassCastException.
        return RedirectResolveTask.access$5600(this.actions, this.resolver, this.url, this.config, this.context, this.logger, this.mapper, this.listener, (NetworkTask) obj);
    }
}
