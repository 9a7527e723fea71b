/*
 * Stateless singleton Consumer that hands each DiRegistry it receives to
 * DiNetworkLayer.access$5400; the private constructor leaves INSTANCE as the shared instance.
 */
package com.smaato.sdk.core.network;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.fi.Consumer;

public final class DiRegistryConsumer implements Consumer {

    public static final DiRegistryConsumer INSTANCE = new DiRegistryConsumer();

    private DiRegistryConsumer() {
    }

    @Override
    public final void accept(Object obj) {
        DiNetworkLayer.access$5400((DiRegistry) obj);
    }
}
