/*
 * Holds a request body and writes it to the HttpURLConnection given as input through
 * NetworkActions.writeBody, returning that call's result.
 */
package com.smaato.sdk.core.network.execution;

import java.io.IOException;
import java.net.HttpURLConnection;

public final class RequestBodyWriter implements IoFunction {
    /**
     * Stored as passed rather than copied, so later changes to the array by the caller are seen
     * when it is written.
     */
    public final byte[] body;

    public RequestBodyWriter(byte[] body) {
        this.body = body;
    }

    @Override
    public Object apply(Object connection) throws IOException {
        return NetworkActions.writeBody(body, (HttpURLConnection) connection);
    }
}
