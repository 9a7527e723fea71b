/*
 * Delegates run to the captured BannerViewLoader's runLoader, deferring that call until execution.
 */
package com.smaato.sdk.banner.widget;

public final class BannerViewLoaderRunner implements Runnable {

    public final BannerViewLoader loader;

    public BannerViewLoaderRunner(BannerViewLoader loader) {

        this.loader = loader;
    }

    @Override
    public final void run() {
        loader.runLoader();
    }
}
