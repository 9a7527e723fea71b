/*
 * Consumer that registers each AdPresenter listener it receives on the banner CSM presenter, so
 * listener registration can be passed where a Consumer is expected.
 */
package com.smaato.sdk.banner.csm;

import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.util.fi.Consumer;

public final class AdPresenterListenerAdder implements Consumer {
    public final BannerCsmAdPresenterImpl presenter;

    public AdPresenterListenerAdder(BannerCsmAdPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object listener) {
        presenter.addListener((AdPresenter.Listener) listener);
    }
}
