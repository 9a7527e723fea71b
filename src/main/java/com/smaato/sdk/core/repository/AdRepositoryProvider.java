/*
 * Function given to the DI layer: each call casts its argument to a String and builds an ad
 * repository from the stored constructor through DiAdRepository.createAdRepository.
 */
package com.smaato.sdk.core.repository;

import com.smaato.sdk.core.di.DiConstructor;

public final class AdRepositoryProvider implements DiAdRepository.Provider {
    public final DiConstructor constructor;

    public AdRepositoryProvider(final DiConstructor constructor) {
        this.constructor = constructor;
    }

    @Override
    public final Object apply(final Object o) {
        return DiAdRepository.createAdRepository(this.constructor, (String)o);
    }
}
