/*
 * Callback that casts each received value to NativeAd and reports it to presenter.onImpression
 * along with the listener fixed at construction.
 */
package com.smaato.sdk.nativead;

import com.smaato.sdk.flow.Action1;

public final class NativeAdImpressionAction implements Action1 {
    public final NativeAdPresenter presenter;
    public final NativeAd.Listener listener;

    public NativeAdImpressionAction(NativeAdPresenter presenter, NativeAd.Listener listener) {
        this.presenter = presenter;
        this.listener = listener;
    }

    @Override
    public final void invoke(final Object ad) throws Throwable {
        presenter.onImpression(listener, (NativeAd) ad);
    }
}
