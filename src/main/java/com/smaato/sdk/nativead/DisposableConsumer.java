/*
 * Forwards each received object to the wrapped NativeAdPresenter2's addDisposable after casting it
 * to Disposable, so an argument that is not a Disposable throws ClassCastException.
 */
package com.smaato.sdk.nativead;

import com.smaato.sdk.util.Consumer;
import com.smaato.sdk.util.Disposable;

public final class DisposableConsumer implements Consumer {
    public final NativeAdPresenter2 presenter;

    public DisposableConsumer(NativeAdPresenter2 nativeAdPresenter2) {
        this.presenter = nativeAdPresenter2;
    }

    @Override
    public final void accept(Object disposable) {
        presenter.addDisposable((Disposable) disposable);
    }
}
