/*
 * Packages closing a connection's error stream as a CheckedRunnable, which
 * ConnectionCleanupHelper.cleanup runs through Objects.doSilently so a missing or failing stream
 * is ignored.
 */
package com.smaato.sdk.core.network.execution;

import com.smaato.sdk.core.util.fi.CheckedRunnable;

import java.net.HttpURLConnection;

public final class ErrorStreamCloser implements CheckedRunnable {
    public final HttpURLConnection connection;

    public ErrorStreamCloser(HttpURLConnection connection) {
        this.connection = connection;
    }

    @Override
    public void run() throws Exception {
        ConnectionCleanupHelper.closeErrorStream(connection);
    }
}
