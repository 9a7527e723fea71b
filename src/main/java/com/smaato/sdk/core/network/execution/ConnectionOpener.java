/*
 * Turns a URL string into whatever NetworkActions.openConnection returns for the stored
 * SomaApiContext, letting the open step sit in a chain of untyped Functions.
 */
package com.smaato.sdk.core.network.execution;

import com.smaato.sdk.core.framework.SomaApiContext;
import com.smaato.sdk.core.util.fi.Function;

public final class ConnectionOpener implements Function {
    public final NetworkActions actions;
    public final SomaApiContext context;

    public ConnectionOpener(NetworkActions actions, SomaApiContext context) {
        this.actions = actions;
        this.context = context;
    }

    @Override
    public Object apply(Object url) {
        // The input must be a String URL, or the cast fails.
        return actions.openConnection(context, (String) url);
    }
}
