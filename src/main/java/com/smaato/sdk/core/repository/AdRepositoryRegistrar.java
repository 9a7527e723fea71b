/*
 * Singleton consumer that takes a DI registry and has DiAdRepository register its factories in it;
 * the private constructor leaves INSTANCE as the only object.
 */
package com.smaato.sdk.core.repository;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.fi.Consumer;

public final class AdRepositoryRegistrar implements Consumer<DiRegistry> {

    public static final AdRepositoryRegistrar INSTANCE = new AdRepositoryRegistrar();

    private AdRepositoryRegistrar() {
    }

    @Override
    public final void accept(final DiRegistry registry) {
        DiAdRepository.registerFactories(registry);
    }
}
