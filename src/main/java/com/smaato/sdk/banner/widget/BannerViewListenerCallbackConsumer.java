/*
 * Passes each received EventListener to the captured BannerView's callEventListener. Values of any
 * other type fail the cast.
 */
package com.smaato.sdk.banner.widget;

import com.smaato.sdk.core.util.fi.Consumer;

public final class BannerViewListenerCallbackConsumer implements Consumer {

    public final BannerView view;

    public BannerViewListenerCallbackConsumer(BannerView bannerView) {
        this.view = bannerView;
    }

    @Override
    public final void accept(Object value) {
        view.callEventListener((BannerView.EventListener)value);
    }

}
