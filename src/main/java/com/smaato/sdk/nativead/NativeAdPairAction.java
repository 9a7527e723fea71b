/*
 * Callback that casts each received value to a Pair and passes it to presenter.onPair, together
 * with the listener and NativeAd captured when the action was created.
 */
package com.smaato.sdk.nativead;

import com.smaato.sdk.flow.Action1;
import com.smaato.sdk.util.Pair;

public final class NativeAdPairAction implements Action1 {
    public final NativeAdPresenter presenter;
    public final NativeAd.Listener listener;
    public final NativeAd ad;

    public NativeAdPairAction(NativeAdPresenter presenter, NativeAd.Listener listener, NativeAd ad) {
        this.presenter = presenter;
        this.listener = listener;
        this.ad = ad;
    }

    @Override
    public final void invoke(final Object pair) throws Throwable {
        presenter.onPair(listener, ad, (Pair) pair);
    }
}
