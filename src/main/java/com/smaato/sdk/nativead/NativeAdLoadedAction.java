/*
 * Callback that casts each received value to NativeAd and passes it, with the listener stored at
 * construction, to presenter.onAdLoaded.
 */
package com.smaato.sdk.nativead;

import com.smaato.sdk.flow.Action1;

public final class NativeAdLoadedAction implements Action1 {
    public final NativeAdPresenter presenter;
    public final NativeAd.Listener listener;

    public NativeAdLoadedAction(NativeAdPresenter presenter, NativeAd.Listener listener) {
        this.presenter = presenter;
        this.listener = listener;
    }

    @Override
    public final void invoke(final Object nativeAd) throws Throwable {
        presenter.onAdLoaded(listener, (NativeAd) nativeAd);
    }
}
