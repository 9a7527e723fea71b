/*
 * Consumer that writes each HttpURLConnection it receives into a shared AtomicReference, so any
 * holder of that reference can read the most recent connection; each call overwrites the previous
 * one.
 */
package com.smaato.sdk.core.network.execution;

import com.smaato.sdk.core.util.fi.Consumer;

import java.net.HttpURLConnection;
import java.util.concurrent.atomic.AtomicReference;

public final class HttpConnectionConsumer implements Consumer {

    public final AtomicReference connectionRef;

    public HttpConnectionConsumer(AtomicReference atomicReference) {
        this.connectionRef = atomicReference;
    }

    @Override
    public final void accept(Object obj) {
        this.connectionRef.set((HttpURLConnection) obj);
    }
}
