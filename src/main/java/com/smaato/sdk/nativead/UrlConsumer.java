/*
 * Consumer that casts each received value to String and hands it to the wrapped
 * NativeAdPresenter2's launchIntent.
 */
package com.smaato.sdk.nativead;

import com.smaato.sdk.util.Consumer;

public final class UrlConsumer implements Consumer {
    public final NativeAdPresenter2 presenter;

    public UrlConsumer(NativeAdPresenter2 nativeAdPresenter2) {
        this.presenter = nativeAdPresenter2;
    }

    @Override
    public final void accept(Object str) {
        presenter.launchIntent((String) str);
    }
}
