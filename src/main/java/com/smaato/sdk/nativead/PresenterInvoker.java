/*
 * Flow action that casts each emitted item to NativeAdInternal and passes it to the wrapped
 * NativeAdPresenter2's trackImpression; items of any other type fail the cast.
 */
package com.smaato.sdk.nativead;

import com.smaato.sdk.flow.Action1;

public final class PresenterInvoker implements Action1 {
    public final NativeAdPresenter2 presenter;

    public PresenterInvoker(NativeAdPresenter2 nativeAdPresenter2) {
        this.presenter = nativeAdPresenter2;
    }

    @Override
    public final void invoke(Object nativeAdInternal) throws Throwable {
        presenter.trackImpression((NativeAdInternal) nativeAdInternal);
    }
}
