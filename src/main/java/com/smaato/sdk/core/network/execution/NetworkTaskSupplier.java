/*
 * Defers NetworkTask.getSuccessErrTaskStepResult until get is called, passing the stored actions,
 * request, context and IoFunction. Each get repeats the call, so no result is cached here.
 */
package com.smaato.sdk.core.network.execution;

import com.smaato.sdk.core.framework.SomaApiContext;
import com.smaato.sdk.core.network.NetworkRequest;
import com.smaato.sdk.core.util.fi.Supplier;

public final class NetworkTaskSupplier implements Supplier {
    public final NetworkActions actions;
    public final NetworkRequest request;
    public final SomaApiContext context;
    public final IoFunction function;

    public NetworkTaskSupplier(NetworkActions actions, NetworkRequest request, SomaApiContext context, IoFunction function) {
        this.actions = actions;
        this.request = request;
        this.context = context;
        this.function = function;
    }

    @Override
    public Object get() {
        return NetworkTask.getSuccessErrTaskStepResult(actions, request, context, function);
    }
}
