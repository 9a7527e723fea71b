/*
 * Binds a presenter into a one-argument flow action that passes each received native ad to
 * NativeAdPresenter.onEvent.
 */
package com.smaato.sdk.nativead;

import com.smaato.sdk.flow.Action1;

public final class NativeAdEventAction implements Action1 {
    public final NativeAdPresenter events;

    public NativeAdEventAction(NativeAdPresenter nativeAdPresenter) {
        this.events = nativeAdPresenter;
    }

    @Override
    public final void invoke(Object object) {
        // A value that is not a NativeAd throws ClassCastException.
        NativeAdPresenter.onEvent(this.events, (NativeAd) object);
    }
}
