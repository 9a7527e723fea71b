/*
 * Consumer that installs each banner presenter listener it receives on the captured
 * BannerRichMediaController through setListener.
 */
package com.smaato.sdk.richmedia.ad;

import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.util.fi.Consumer;

public final class BannerListenerConsumer implements Consumer<BannerAdPresenter.Listener> {

    public final BannerRichMediaController controller;

    public BannerListenerConsumer(BannerRichMediaController controller) {
        this.controller = controller;
    }

    @Override
    public void accept(BannerAdPresenter.Listener listener) {
        controller.setListener(listener);
    }
}
