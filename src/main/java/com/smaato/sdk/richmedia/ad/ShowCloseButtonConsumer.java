/*
 * Stateless consumer that tells an interstitial presenter listener to show its close button,
 * shared through the single INSTANCE.
 */
package com.smaato.sdk.richmedia.ad;

import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.util.fi.Consumer;

public final class ShowCloseButtonConsumer implements Consumer {
    public static final ShowCloseButtonConsumer INSTANCE = new ShowCloseButtonConsumer();

    private ShowCloseButtonConsumer() {
    }

    /**
     * The consumed object must be an InterstitialAdPresenter.Listener, or the cast throws
     * ClassCastException.
     */
    @Override
    public final void accept(Object obj) {
        ((InterstitialAdPresenter.Listener) obj).onShowCloseButton();
    }
}
