/*
 * Adapts the banner presenter holder's addListener into a Consumer, so a listener handed over
 * later is registered with the holder captured at construction.
 */
package com.smaato.sdk.richmedia.ad;

import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.util.fi.Consumer;

public final class BannerListenerConsumer2 implements Consumer {

    public final RichMediaBannerAdPresenter.AdPresenterHolder adPresenterHolder;

    public BannerListenerConsumer2(RichMediaBannerAdPresenter.AdPresenterHolder adPresenterHolder) {
        this.adPresenterHolder = adPresenterHolder;
    }

    @Override
    public final void accept(Object obj) {
        // The consumed object must be a BannerAdPresenter.Listener, or the cast throws
        // ClassCastException.
        this.adPresenterHolder.addListener((BannerAdPresenter.Listener) obj);
    }
}
