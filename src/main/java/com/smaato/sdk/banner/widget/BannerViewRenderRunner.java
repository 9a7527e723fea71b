/*
 * Calls render on the captured BannerView when run executes, so rendering happens at execution
 * time.
 */
package com.smaato.sdk.banner.widget;

public final class BannerViewRenderRunner implements Runnable {

    public final BannerView view;

    public BannerViewRenderRunner(BannerView bannerView) {
        this.view = bannerView;
    }

    @Override
    public final void run() {
        view.render();
    }
}
