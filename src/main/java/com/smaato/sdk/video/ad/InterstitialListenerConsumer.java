/*
 * Wraps an InterstitialVideoAdPresenter as a Consumer that forwards each accepted listener to the
 * presenter's notifyListener.
 */
package com.smaato.sdk.video.ad;

import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.util.fi.Consumer;

public final class InterstitialListenerConsumer implements Consumer {
    public final InterstitialVideoAdPresenter presenter;

    public InterstitialListenerConsumer(InterstitialVideoAdPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object listener) {
        // Because the argument is cast from Object, a non-Listener throws ClassCastException
        // before the presenter is reached.
        this.presenter.notifyListener((InterstitialAdPresenter.Listener) listener);
    }
}
