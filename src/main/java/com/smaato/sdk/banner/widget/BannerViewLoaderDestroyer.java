/*
 * Consumer that tears down each BannerViewLoader passed to it by calling its destroy method.
 */
package com.smaato.sdk.banner.widget;

import com.smaato.sdk.core.util.fi.Consumer;

public final class BannerViewLoaderDestroyer implements Consumer<BannerViewLoader> {
    /**
     * Shared instance; the constructor is private, so other classes cannot make more.
     */
    public static final BannerViewLoaderDestroyer INSTANCE = new BannerViewLoaderDestroyer();

    private BannerViewLoaderDestroyer() {
    }

    @Override
    public final void accept(BannerViewLoader it) {
        it.destroy();
    }
}
