/*
 * Adapts NetworkActions.resolveStep to IoFunction: the URL arrives as the untyped argument, and
 * the AtomicReference given at construction is passed with it, so the step works on a connection
 * holder shared with whoever built this object.
 */
package com.smaato.sdk.core.network.execution;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.concurrent.atomic.AtomicReference;

public final class ConnectionStepResolver implements IoFunction {

    public final NetworkActions actions;
    public final AtomicReference<HttpURLConnection> reference;

    public ConnectionStepResolver(NetworkActions actions, AtomicReference<HttpURLConnection> reference) {
        this.actions = actions;
        this.reference = reference;
    }

    @Override
    public Object apply(Object url) throws IOException {
        // Any IOException from resolveStep propagates to the caller unchanged.
        return actions.resolveStep(reference, (String) url);
    }
}
