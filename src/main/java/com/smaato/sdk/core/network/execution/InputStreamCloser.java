/*
 * Wraps closing a connection's input stream as a CheckedRunnable; cleanup runs it before the
 * error-stream closer and ignores any exception it throws.
 */
package com.smaato.sdk.core.network.execution;

import com.smaato.sdk.core.util.fi.CheckedRunnable;

import java.net.HttpURLConnection;

public final class InputStreamCloser implements CheckedRunnable {
    public final HttpURLConnection connection;

    public InputStreamCloser(HttpURLConnection connection) {
        this.connection = connection;
    }

    @Override
    public void run() throws Exception {
        ConnectionCleanupHelper.closeInputStream(connection);
    }
}
