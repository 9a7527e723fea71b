/*
 * Consumer holding one BannerCsmAdPresenter; for each input, cast unchecked to BannerView, it
 * calls the static BannerViewLoader.bindCsmView with that presenter and the view.
 */
package com.smaato.sdk.banner.widget;

import com.smaato.sdk.banner.csm.BannerCsmAdPresenter;
import com.smaato.sdk.core.util.fi.Consumer;

public final class CsmPresenterConsumer implements Consumer {

    public final BannerCsmAdPresenter presenter;

    public CsmPresenterConsumer(BannerCsmAdPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object input) {
        BannerViewLoader.bindCsmView(presenter, (BannerView) input);
    }
}
