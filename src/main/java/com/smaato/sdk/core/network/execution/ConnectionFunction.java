/*
 * Wraps an IoFunction as a plain Function, so a pipeline step can pass its previous value to
 * NetworkActions.executeWithConnection together with that function.
 */
package com.smaato.sdk.core.network.execution;

import com.smaato.sdk.core.util.fi.Function;

public final class ConnectionFunction implements Function {
    public final NetworkActions actions;
    public final IoFunction function;

    public ConnectionFunction(NetworkActions actions, IoFunction function) {
        this.actions = actions;
        this.function = function;
    }

    @Override
    public Object apply(Object prev) {
        return actions.executeWithConnection(function, prev);
    }
}
