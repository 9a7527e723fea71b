/*
 * Callback that hands each received Throwable to presenter.notifyError, together with the listener
 * and request captured at construction, so the error is reported against that request and
 * listener.
 */
package com.smaato.sdk.nativead;

import com.smaato.sdk.flow.Action1;

public final class ErrorNotifyAction implements Action1 {
    public final NativeAdPresenter presenter;
    public final NativeAd.Listener listener;
    public final NativeAdRequest request;

    public ErrorNotifyAction(NativeAdPresenter presenter, NativeAd.Listener listener, NativeAdRequest request) {
        this.presenter = presenter;
        this.listener = listener;
        this.request = request;
    }

    @Override
    public final void invoke(final Object throwable) throws Throwable {
        presenter.notifyError(listener, request, (Throwable) throwable);
    }
}
