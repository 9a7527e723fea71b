/*
 * Passes each received EventListener to the captured BannerView's setEventListener. A value of any
 * other type fails the cast.
 */
package com.smaato.sdk.banner.widget;

import com.smaato.sdk.core.util.fi.Consumer;

public final class BannerViewEventListenerConsumer implements Consumer {

    public final BannerView view;

    public BannerViewEventListenerConsumer(BannerView bannerView) {
        this.view = bannerView;
    }

    @Override
    public final void accept(Object value) {
        view.setEventListener((BannerView.EventListener)value);
    }

}
