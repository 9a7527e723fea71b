/*
 * Consumer that casts each object it receives to a banner listener and has the held presenter
 * report a click to it through dispatchClicked.
 */
package com.smaato.sdk.image.ad;

import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.util.fi.Consumer;

public final class ClickedListenerConsumer implements Consumer {
    public final ImageBannerPresenter presenter;

    public ClickedListenerConsumer(ImageBannerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object listener) {
        presenter.dispatchClicked((BannerAdPresenter.Listener) listener);
    }
}
