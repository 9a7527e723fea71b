/*
 * Wraps an InterstitialVideoAdPresenter as a Consumer that forwards each accepted listener to the
 * presenter's dispatchToListener.
 */
package com.smaato.sdk.video.ad;

import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.util.fi.Consumer;

public final class InterstitialListenerAltConsumer implements Consumer {
    public final InterstitialVideoAdPresenter presenter;

    public InterstitialListenerAltConsumer(InterstitialVideoAdPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object listener) {
        // The presenter is set at construction and only the listener varies per call; an argument
        // of the wrong type fails this cast.
        this.presenter.dispatchToListener((InterstitialAdPresenter.Listener) listener);
    }
}
