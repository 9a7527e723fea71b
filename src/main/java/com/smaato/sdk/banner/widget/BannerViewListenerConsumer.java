/*
 * Passes each received EventListener to the captured BannerView's addEventListener. It mirrors
 * BannerViewEventConsumer, which removes listeners.
 */
package com.smaato.sdk.banner.widget;

import com.smaato.sdk.core.util.fi.Consumer;

public final class BannerViewListenerConsumer implements Consumer {

    public final BannerView view;

    public BannerViewListenerConsumer(BannerView bannerView) {
        this.view = bannerView;
    }

    @Override
    public final void accept(Object value) { view.addEventListener((BannerView.EventListener)value); }

}
