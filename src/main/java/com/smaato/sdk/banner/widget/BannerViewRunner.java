/*
 * Calls performRun on the captured BannerView, deferring that call until run executes.
 */
package com.smaato.sdk.banner.widget;

public final class BannerViewRunner implements Runnable {

    public final BannerView view;

    public BannerViewRunner(BannerView bannerView) {
        this.view = bannerView;
    }

    @Override
    public final void run() {
        view.performRun();
    }
}
