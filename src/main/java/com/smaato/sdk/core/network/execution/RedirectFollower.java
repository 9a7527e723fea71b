/*
 * Implements RedirectConnection by delegating each go call to NetworkActions.followRedirects with
 * the stored connection holder and an inner RedirectConnection, so one redirect connection can be
 * layered over another.
 */
package com.smaato.sdk.core.network.execution;

import java.net.HttpURLConnection;
import java.util.concurrent.atomic.AtomicReference;

public final class RedirectFollower implements RedirectConnection {
    public final AtomicReference<HttpURLConnection> reference;
    public final RedirectConnection connection;

    public RedirectFollower(AtomicReference<HttpURLConnection> reference, RedirectConnection connection) {
        this.reference = reference;
        this.connection = connection;
    }

    @Override
    public TaskStepResult go(String url, int connectTimeout) {
        return NetworkActions.followRedirects(reference, connection, url, connectTimeout);
    }
}
