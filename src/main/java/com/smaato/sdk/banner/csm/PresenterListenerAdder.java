/*
 * Consumer that adds each CSM presenter listener it receives to the banner presenter; unlike the
 * AdPresenter listener adder, it accepts CsmAdPresenter listeners.
 */
package com.smaato.sdk.banner.csm;

import com.smaato.sdk.core.csm.CsmAdPresenter;
import com.smaato.sdk.core.util.fi.Consumer;

public final class PresenterListenerAdder implements Consumer {
    public final BannerCsmAdPresenterImpl presenter;

    public PresenterListenerAdder(BannerCsmAdPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object listener) {
        presenter.addCsmListener((CsmAdPresenter.Listener) listener);
    }
}
