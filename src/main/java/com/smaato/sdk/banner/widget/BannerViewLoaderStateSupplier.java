/*
 * NullableSupplier that reads the loader's currentState on each get call, so callers see the value
 * at call time rather than at construction.
 */
package com.smaato.sdk.banner.widget;

import com.smaato.sdk.core.util.fi.NullableSupplier;

public final class BannerViewLoaderStateSupplier implements NullableSupplier<Object> {

    public final BannerViewLoader loader;

    public BannerViewLoaderStateSupplier(BannerViewLoader loader) {
        this.loader = loader;
    }

    @Override
    public final Object get() {
        return loader.currentState();
    }
}
