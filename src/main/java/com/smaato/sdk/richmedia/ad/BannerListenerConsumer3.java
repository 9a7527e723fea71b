/*
 * Adapts the banner presenter holder's updateListener into a Consumer, so a listener passed in is
 * applied to the holder captured at construction.
 */
package com.smaato.sdk.richmedia.ad;

import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.util.fi.Consumer;

public final class BannerListenerConsumer3 implements Consumer {

    public final RichMediaBannerAdPresenter.AdPresenterHolder adPresenterHolder;

    public BannerListenerConsumer3(RichMediaBannerAdPresenter.AdPresenterHolder adPresenterHolder) {
        this.adPresenterHolder = adPresenterHolder;
    }

    @Override
    public final void accept(Object obj) {
        // The consumed object must be a BannerAdPresenter.Listener, or the cast throws
        // ClassCastException.
        this.adPresenterHolder.updateListener((BannerAdPresenter.Listener) obj);
    }
}
