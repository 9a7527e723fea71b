/*
 * Defers the captured BannerViewLoader's cleanup call, which runs only when run is invoked.
 */
package com.smaato.sdk.banner.widget;

public final class BannerViewLoaderCleanupRunner implements Runnable {

    public final BannerViewLoader loader;

    public BannerViewLoaderCleanupRunner(BannerViewLoader loader) {

        this.loader = loader;
    }

    @Override
    public final void run() {
        loader.cleanup();
    }
}
