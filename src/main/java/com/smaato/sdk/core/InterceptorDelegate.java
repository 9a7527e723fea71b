/*
 * Adapts the bridge to the network interceptor interface. Every intercepted chain goes to the
 * bridge's handleChain, and its response or IOException comes back unchanged.
 */
package com.smaato.sdk.core;

import com.smaato.sdk.net.Interceptor;
import com.smaato.sdk.net.Response;

import java.io.IOException;

public final class InterceptorDelegate implements Interceptor {
    public final SmaatoBridgeImpl bridge;

    public InterceptorDelegate(SmaatoBridgeImpl bridge) {
        this.bridge = bridge;
    }

    @Override
    public final Response intercept(Chain chain) throws IOException {
        return bridge.handleChain(chain);
    }
}
