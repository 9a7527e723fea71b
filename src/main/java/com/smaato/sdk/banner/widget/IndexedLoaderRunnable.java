/*
 * Runnable that calls loadIndex on the held loader with the index fixed at construction, so the
 * call can be posted and run later.
 */
package com.smaato.sdk.banner.widget;

public final class IndexedLoaderRunnable implements Runnable {

    public final BannerViewLoader loader;
    public final int index;

    public IndexedLoaderRunnable(BannerViewLoader loader, int index) {
        this.loader = loader;
        this.index = index;
    }

    @Override
    public final void run() {
        loader.loadIndex(index);
    }
}
