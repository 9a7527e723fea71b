/*
 * Captures a BannerViewLoader and an AdPresenter. Running it calls startPresenter with that
 * presenter, so the start is deferred until the Runnable executes.
 */
package com.smaato.sdk.banner.widget;

import com.smaato.sdk.core.ad.AdPresenter;

public final class BannerViewLoaderPresenterRunner implements Runnable {

    public final BannerViewLoader loader;

    public final AdPresenter presenter;

    public BannerViewLoaderPresenterRunner(BannerViewLoader loader, AdPresenter presenter) {

        this.loader = loader;
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        loader.startPresenter(presenter);
    }
}
