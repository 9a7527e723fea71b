/*
 * Binds a BannerView and a BannerError. Each EventListener passed to accept is handed, with that
 * error, to the view's notifyError.
 */
package com.smaato.sdk.banner.widget;

import com.smaato.sdk.core.util.fi.Consumer;

public final class BannerViewErrorConsumer implements Consumer {

    public final BannerView view;

    public final BannerError error;

    public BannerViewErrorConsumer(BannerView bannerView, BannerError bannerError) {
        this.view = bannerView;
        this.error = bannerError;
    }

    @Override
    public final void accept(Object value) {
        view.notifyError(error, (BannerView.EventListener)value);
    }

}
