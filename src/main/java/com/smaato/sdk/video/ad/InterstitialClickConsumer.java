/*
 * Wraps an InterstitialVideoAdPresenter as a Consumer, so each listener it accepts is passed to
 * the presenter's notifyClick.
 */
package com.smaato.sdk.video.ad;

import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.util.fi.Consumer;

public final class InterstitialClickConsumer implements Consumer {
    public final InterstitialVideoAdPresenter presenter;

    public InterstitialClickConsumer(InterstitialVideoAdPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object listener) {
        // The cast throws ClassCastException for any argument that is not an
        // InterstitialAdPresenter.Listener.
        this.presenter.notifyClick((InterstitialAdPresenter.Listener) listener);
    }
}
