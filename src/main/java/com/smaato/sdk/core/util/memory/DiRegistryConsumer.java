/*
 * Stateless Consumer of DI registries that forwards each one to
 * DiLeakProtection.clearValuesWithDependencies; the private constructor leaves the shared INSTANCE
 * as the only way to get one.
 */
package com.smaato.sdk.core.util.memory;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.fi.Consumer;

public final class DiRegistryConsumer implements Consumer<DiRegistry> {

    public static final DiRegistryConsumer INSTANCE = new DiRegistryConsumer();

    private DiRegistryConsumer() {
    }

    @Override
    public void accept(DiRegistry diRegistry) {
        DiLeakProtection.clearValuesWithDependencies(diRegistry);
    }
}
