/*
 * NullableSupplier that asks the captured loader for nextState on every get call and returns that
 * result.
 */
package com.smaato.sdk.banner.widget;

import com.smaato.sdk.core.util.fi.NullableSupplier;

public final class BannerViewLoaderSupplier2 implements NullableSupplier<Object> {

    public final BannerViewLoader loader;

    public BannerViewLoaderSupplier2(BannerViewLoader loader) {
        this.loader = loader;
    }

    @Override
    public final Object get() {
        return loader.nextState();
    }
}
