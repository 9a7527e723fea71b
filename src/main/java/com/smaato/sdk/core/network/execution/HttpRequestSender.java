/*
 * Captures the URL, both timeouts and the headers of one request, then applies them to the
 * HttpURLConnection that reaches it as a pipeline value by calling NetworkActions.sendRequest.
 */
package com.smaato.sdk.core.network.execution;

import com.smaato.sdk.core.util.fi.Function;

import java.net.HttpURLConnection;
import java.util.Map;

public final class HttpRequestSender implements Function {
    public final NetworkActions actions;
    public final String url;
    public final int connectTimeout;
    public final int readTimeout;
    /**
     * Raw Map, so header key and value types are not checked here.
     */
    public final Map headers;

    public HttpRequestSender(NetworkActions actions, String url, int connectTimeout, int readTimeout, Map headers) {
        this.actions = actions;
        this.url = url;
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
        this.headers = headers;
    }

    @Override
    public Object apply(Object connection) {
        // The connection comes from the previous step; this function only forwards it along with
        // the captured settings.
        return actions.sendRequest(url, connectTimeout, readTimeout, headers, (HttpURLConnection) connection);
    }
}
