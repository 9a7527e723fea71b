/*
 * Consumer that registers each InterstitialCsmAdPresenter.Listener directly on one
 * InterstitialCsmAdPresenterImpl through addInterstitialListener, binding the presenter at
 * construction so registration can be supplied as a callback.
 */
package com.smaato.sdk.interstitial.csm;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.util.fi.Consumer;

public final class InterstitialListenerRegistrar implements Consumer<InterstitialCsmAdPresenter.Listener> {
    public final InterstitialCsmAdPresenterImpl presenterImpl;

    public InterstitialListenerRegistrar(InterstitialCsmAdPresenterImpl presenterImpl) {
        this.presenterImpl = presenterImpl;
    }

    @Override
    public void accept(@NonNull InterstitialCsmAdPresenter.Listener listener) {
        presenterImpl.addInterstitialListener(listener);
    }
}
