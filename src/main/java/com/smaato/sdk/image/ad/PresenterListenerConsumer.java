/*
 * Consumer that, for each InterstitialAdPresenter.Listener it accepts, calls notifyAdImpressed on
 * the ImageInterstitialPresenter captured at construction, passing that listener.
 */
package com.smaato.sdk.image.ad;

import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.util.fi.Consumer;

public final class PresenterListenerConsumer implements Consumer {
    public final ImageInterstitialPresenter presenter;

    public PresenterListenerConsumer(ImageInterstitialPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        this.presenter.notifyAdImpressed((InterstitialAdPresenter.Listener) obj);
    }
}
