/*
 * Counterpart of ErrorReporter for use as a Consumer callback: it sends the exception to
 * NetworkActions.onException instead of onError, passing the same kind of connection holder.
 */
package com.smaato.sdk.core.network.execution;

import com.smaato.sdk.core.util.fi.Consumer;

import java.net.HttpURLConnection;
import java.util.concurrent.atomic.AtomicReference;

public final class ExceptionReporter implements Consumer {
    public final AtomicReference<HttpURLConnection> reference;

    public ExceptionReporter(AtomicReference<HttpURLConnection> reference) {
        this.reference = reference;
    }

    @Override
    public void accept(Object e) {
        NetworkActions.onException(reference, (Exception) e);
    }
}
