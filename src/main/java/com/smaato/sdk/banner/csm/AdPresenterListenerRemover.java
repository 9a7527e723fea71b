/*
 * Consumer that unregisters each AdPresenter listener it receives from the banner CSM presenter,
 * the counterpart of the listener adder.
 */
package com.smaato.sdk.banner.csm;

import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.util.fi.Consumer;

public final class AdPresenterListenerRemover implements Consumer {
    public final BannerCsmAdPresenterImpl presenter;

    public AdPresenterListenerRemover(BannerCsmAdPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object listener) {
        presenter.removeListener((AdPresenter.Listener) listener);
    }
}
