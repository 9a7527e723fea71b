/*
 * Shared consumer that registers the browser layer's dependencies into the DiRegistry it receives,
 * by passing that registry to DiBrowserLayer.registerDependencies.
 */
package com.smaato.sdk.core.browser;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.fi.Consumer;

public final class DiRegistryConsumer implements Consumer {

    public static final DiRegistryConsumer INSTANCE = new DiRegistryConsumer();

    private DiRegistryConsumer() {
    }

    @Override
    public final void accept(final Object it) {
        DiBrowserLayer.registerDependencies((DiRegistry) it);
    }
}
