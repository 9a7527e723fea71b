/*
 * Static steps that release an HttpURLConnection: the two close methods are wrapped by
 * InputStreamCloser and ErrorStreamCloser for cleanup, and disconnect hands a stored connection to
 * ConnectionCleaner.
 */
package com.smaato.sdk.core.network.execution;

import com.smaato.sdk.core.util.Objects;

import java.net.HttpURLConnection;
import java.util.concurrent.atomic.AtomicReference;

final class ConnectionCleanupHelper {

    static void closeErrorStream(HttpURLConnection connection) throws Exception {
        // getErrorStream returns null when there is no error body, so this can throw; cleanup runs
        // it through doSilently.
        connection.getErrorStream().close();
    }

    static void closeInputStream(HttpURLConnection connection) throws Exception {
        connection.getInputStream().close();
    }

    static void disconnect(AtomicReference<HttpURLConnection> reference) {
        // Does nothing while the reference holds no connection.
        Objects.onNotNull(reference.get(), ConnectionCleaner.INSTANCE);
    }

    // Closes both streams, ignoring failures, then disconnects.
    static void cleanup(HttpURLConnection connection) {
        Objects.doSilently(new InputStreamCloser(connection));
        Objects.doSilently(new ErrorStreamCloser(connection));
        // Runs after both close attempts, so a failed close does not stop the disconnect.
        connection.disconnect();
    }
}
