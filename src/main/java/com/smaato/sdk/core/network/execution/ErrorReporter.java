/*
 * Forwards a reported exception to NetworkActions.onError together with the connection holder, so
 * error handling can reach whatever connection is stored there at that moment.
 */
package com.smaato.sdk.core.network.execution;

import com.smaato.sdk.core.util.fi.Consumer;

import java.net.HttpURLConnection;
import java.util.concurrent.atomic.AtomicReference;

public final class ErrorReporter implements Consumer {
    public final AtomicReference<HttpURLConnection> reference;

    public ErrorReporter(AtomicReference<HttpURLConnection> reference) {
        this.reference = reference;
    }

    @Override
    public void accept(Object e) {
        // The argument must be an Exception.
        NetworkActions.onError(reference, (Exception) e);
    }
}
