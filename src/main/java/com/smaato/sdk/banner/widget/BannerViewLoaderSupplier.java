/*
 * Each call to get calls the captured BannerViewLoader's createView afresh and returns its result,
 * with no caching.
 */
package com.smaato.sdk.banner.widget;

import com.smaato.sdk.core.util.fi.NullableSupplier;

public final class BannerViewLoaderSupplier implements NullableSupplier {

    public final BannerViewLoader loader;

    public BannerViewLoaderSupplier(BannerViewLoader loader) {

        this.loader = loader;
    }

    @Override
    public final Object get() {
        return loader.createView();
    }
}
