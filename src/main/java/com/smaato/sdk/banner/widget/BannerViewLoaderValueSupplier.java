/*
 * Each get calls the captured BannerViewLoader's getValue and returns that result, without caching
 * it.
 */
package com.smaato.sdk.banner.widget;

import com.smaato.sdk.core.util.fi.NullableSupplier;

public final class BannerViewLoaderValueSupplier implements NullableSupplier {

    public final BannerViewLoader loader;

    public BannerViewLoaderValueSupplier(BannerViewLoader loader) {

        this.loader = loader;
    }

    @Override
    public final Object get() {
        return loader.getValue();
    }
}
