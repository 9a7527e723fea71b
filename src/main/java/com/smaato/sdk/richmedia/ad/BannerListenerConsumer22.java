/*
 * Adapts the banner presenter holder's notifyListener into a Consumer, so each listener passed in
 * is notified through the holder captured at construction.
 */
package com.smaato.sdk.richmedia.ad;

import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.util.fi.Consumer;

public final class BannerListenerConsumer22 implements Consumer {

    public final RichMediaBannerAdPresenter.AdPresenterHolder adPresenterHolder;

    public BannerListenerConsumer22(RichMediaBannerAdPresenter.AdPresenterHolder adPresenterHolder) {
        this.adPresenterHolder = adPresenterHolder;
    }

    @Override
    public final void accept(Object obj) {
        // The consumed object must be a BannerAdPresenter.Listener, or the cast throws
        // ClassCastException.
        this.adPresenterHolder.notifyListener((BannerAdPresenter.Listener) obj);
    }
}
