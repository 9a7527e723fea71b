/*
 * Consumer that casts each input to AdPresenter and hands it to the held loader's handlePresenter;
 * other input types throw ClassCastException.
 */
package com.smaato.sdk.banner.widget;

import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.util.fi.Consumer;

public final class PresenterLoadHandler implements Consumer {

    public final BannerViewLoader loader;

    public PresenterLoadHandler(BannerViewLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void accept(Object input) {
        loader.handlePresenter((AdPresenter) input);
    }
}
