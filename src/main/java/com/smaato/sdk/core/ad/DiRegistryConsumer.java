/*
 * Defers ad layer registration. Accepting a registry calls DiAdLayer.register with the flag fixed
 * at construction and the given registry.
 */
package com.smaato.sdk.core.ad;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.fi.Consumer;

public final class DiRegistryConsumer implements Consumer<DiRegistry> {
    public final boolean enabled;

    public DiRegistryConsumer(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final void accept(DiRegistry registry) {
        DiAdLayer.register(enabled, registry);
    }
}
