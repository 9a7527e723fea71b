/*
 * Consumer that sets each banner presenter listener it receives as the owning controller's
 * presenter listener through setPresenterListener.
 */
package com.smaato.sdk.richmedia.ad;

import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.util.fi.Consumer;

public final class PresenterListenerConsumer implements Consumer {
    public final BannerRichMediaController owner;

    public PresenterListenerConsumer(BannerRichMediaController owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object next) {
        owner.setPresenterListener((BannerAdPresenter.Listener) next);
    }
}
