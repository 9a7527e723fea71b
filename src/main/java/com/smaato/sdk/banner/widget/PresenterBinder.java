/*
 * Consumer that calls the loader's bindPresenter with two presenters: the one fixed at
 * construction as the first argument and the accepted input, cast to AdPresenter, as the second.
 */
package com.smaato.sdk.banner.widget;

import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.util.fi.Consumer;

public final class PresenterBinder implements Consumer {

    public final BannerViewLoader loader;
    public final AdPresenter presenter;

    public PresenterBinder(BannerViewLoader loader, AdPresenter presenter) {
        this.loader = loader;
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object input) {
        loader.bindPresenter(presenter, (AdPresenter) input);
    }
}
