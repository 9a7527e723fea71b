/*
 * Removes each EventListener it receives from the captured BannerView. A value that is not a
 * BannerView.EventListener fails the cast.
 */
package com.smaato.sdk.banner.widget;

import com.smaato.sdk.core.util.fi.Consumer;

public final class BannerViewEventConsumer implements Consumer {

    public final BannerView view;

    public BannerViewEventConsumer(BannerView bannerView) {
        this.view = bannerView;
    }

    @Override
    public final void accept(Object value) {
        view.removeEventListener((BannerView.EventListener)value);
    }

}
