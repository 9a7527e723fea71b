/*
 * Given a BannerView, passes it with the BannerAdPresenter captured at construction to the static
 * BannerViewLoader.applyPresenter. Other value types fail the cast.
 */
package com.smaato.sdk.banner.widget;

import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.util.fi.Consumer;

public final class BannerViewPresenterConsumer implements Consumer {

    public final BannerAdPresenter presenter;

    public BannerViewPresenterConsumer(BannerAdPresenter presenter) {

        this.presenter = presenter;
    }

    @Override
    public final void accept(Object value) { BannerViewLoader.applyPresenter(presenter, (BannerView)value); }

}
