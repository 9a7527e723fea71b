/*
 * Defers a load call on the captured BannerViewLoader, executing it only when run is invoked.
 */
package com.smaato.sdk.banner.widget;

public final class BannerViewLoaderLoadRunner implements Runnable {

    public final BannerViewLoader loader;

    public BannerViewLoaderLoadRunner(BannerViewLoader loader) {

        this.loader = loader;
    }

    @Override
    public final void run() {
        loader.load();
    }
}
