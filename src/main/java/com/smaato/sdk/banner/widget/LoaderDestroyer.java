/*
 * Runnable that calls destroy on the held BannerViewLoader each time it runs.
 */
package com.smaato.sdk.banner.widget;

public final class LoaderDestroyer implements Runnable {

    public final BannerViewLoader loader;

    public LoaderDestroyer(BannerViewLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void run() {
        loader.destroy();
    }
}
