/*
 * Stateless singleton Consumer that casts its argument to an interstitial presenter listener and
 * tells that listener to show the close button.
 */
package com.smaato.sdk.image.ad;

import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.util.fi.Consumer;

public final class CloseButtonConsumer implements Consumer {
    public static final CloseButtonConsumer INSTANCE = new CloseButtonConsumer();

    private CloseButtonConsumer() {
    }

    @Override
    public final void accept(Object listener) {
        ((InterstitialAdPresenter.Listener) listener).onShowCloseButton();
    }
}
