/*
 * Hands the HttpURLConnection given as input to HttpTask.handleResponse together with the stored
 * logger and returns its result; any IOException propagates to the caller.
 */
package com.smaato.sdk.core.network.execution;

import com.smaato.sdk.core.log.Logger;

import java.io.IOException;
import java.net.HttpURLConnection;

public final class ResponseHandler implements IoFunction {
    public final Logger logger;

    public ResponseHandler(Logger logger) {
        this.logger = logger;
    }

    @Override
    public Object apply(Object httpURLConnection) throws IOException {
        return HttpTask.handleResponse(logger, (HttpURLConnection) httpURLConnection);
    }
}
