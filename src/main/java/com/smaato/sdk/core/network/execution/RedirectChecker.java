/*
 * Adapts NetworkActions.checkRedirects to IoFunction: the HttpURLConnection comes in as the step
 * input, while the context, a RedirectConnection that can go to a new URL, and the redirect limit
 * are fixed at construction.
 */
package com.smaato.sdk.core.network.execution;

import com.smaato.sdk.core.framework.SomaApiContext;

import java.io.IOException;
import java.net.HttpURLConnection;

public final class RedirectChecker implements IoFunction {
    public final NetworkActions actions;
    public final SomaApiContext context;
    public final RedirectConnection connection;
    /**
     * Redirect limit passed unchanged to checkRedirects, which decides how it is applied.
     */
    public final int maxRedirects;

    public RedirectChecker(NetworkActions actions, SomaApiContext context, RedirectConnection connection, int maxRedirects) {
        this.actions = actions;
        this.context = context;
        this.connection = connection;
        this.maxRedirects = maxRedirects;
    }

    @Override
    public Object apply(Object httpURLConnection) throws IOException {
        return actions.checkRedirects(context, connection, maxRedirects, (HttpURLConnection) httpURLConnection);
    }
}
