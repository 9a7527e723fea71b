/*
 * A stateless singleton that passes any registry it receives to DiApiLayer.initialize; the private
 * constructor makes INSTANCE the only object of this type.
 */
package com.smaato.sdk.core.api;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.fi.Consumer;

public final class DiRegistryConsumer implements Consumer<DiRegistry> {
    public static final DiRegistryConsumer INSTANCE = new DiRegistryConsumer();

    private DiRegistryConsumer() {
    }

    @Override
    public final void accept(DiRegistry diRegistry) {
        DiApiLayer.initialize(diRegistry);
    }
}
