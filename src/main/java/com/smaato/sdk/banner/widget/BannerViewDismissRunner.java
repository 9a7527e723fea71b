/*
 * Packages a dismiss call on the captured BannerView as a Runnable, which happens only when run is
 * invoked.
 */
package com.smaato.sdk.banner.widget;

public final class BannerViewDismissRunner implements Runnable {

    public final BannerView view;

    public BannerViewDismissRunner(BannerView bannerView) {
        this.view = bannerView;
    }

    @Override
    public final void run() {
        view.dismiss();
    }
}
