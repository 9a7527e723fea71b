/*
 * Defers passing the captured BannerError to the captured BannerView's reportError until run is
 * called.
 */
package com.smaato.sdk.banner.widget;

public final class BannerViewErrorRunner implements Runnable {

    public final BannerView view;

    public final BannerError error;

    public BannerViewErrorRunner(BannerView bannerView, BannerError bannerError) {
        this.view = bannerView;
        this.error = bannerError;
    }

    @Override
    public final void run() {
        view.reportError(error);
    }
}
