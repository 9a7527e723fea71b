/*
 * Stateless consumer, shared through one instance, that reports a close click to the
 * InterstitialAdPresenter it is handed.
 */
package com.smaato.sdk.interstitial;

import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.util.fi.Consumer;

public final class CloseClickConsumer implements Consumer {
    public static final CloseClickConsumer INSTANCE = new CloseClickConsumer();

    private CloseClickConsumer() {
    }

    @Override
    public final void accept(Object obj) {
        ((InterstitialAdPresenter) obj).onCloseClicked();
    }
}
