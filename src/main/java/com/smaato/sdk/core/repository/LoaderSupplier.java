/*
 * Supplier of ad loaders: each get call has DiAdRepository create one from the stored DI
 * constructor and name.
 */
package com.smaato.sdk.core.repository;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.util.fi.Supplier;

public final class LoaderSupplier implements Supplier {
    public final DiConstructor constructor;
    public final String name;

    public LoaderSupplier(final DiConstructor constructor, final String name) {
        this.constructor = constructor;
        this.name = name;
    }

    @Override
    public final Object get() {
        return DiAdRepository.createAdLoader(this.constructor, this.name);
    }
}
