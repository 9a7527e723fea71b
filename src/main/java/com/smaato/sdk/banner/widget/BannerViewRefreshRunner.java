/*
 * Calls refresh on the captured BannerView only when run executes, deferring the refresh.
 */
package com.smaato.sdk.banner.widget;

public final class BannerViewRefreshRunner implements Runnable {

    public final BannerView view;

    public BannerViewRefreshRunner(BannerView bannerView) {
        this.view = bannerView;
    }

    @Override
    public final void run() {
        view.refresh();
    }
}
