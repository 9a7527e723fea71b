/*
 * Defers the captured BannerViewLoader's start call until the Runnable's run is invoked.
 */
package com.smaato.sdk.banner.widget;

public final class BannerViewLoaderStartRunner implements Runnable {

    public final BannerViewLoader loader;

    public BannerViewLoaderStartRunner(BannerViewLoader loader) {

        this.loader = loader;
    }

    @Override
    public final void run() {
        loader.start();
    }
}
