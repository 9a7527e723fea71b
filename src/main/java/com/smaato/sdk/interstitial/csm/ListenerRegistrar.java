/*
 * Consumer that hands each InterstitialCsmAdPresenter.Listener to
 * InterstitialCsmAdPresenterImpl.addListener. It differs from InterstitialListenerRegistrar in
 * using the presenter's addListener entry point rather than addInterstitialListener.
 */
package com.smaato.sdk.interstitial.csm;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.util.fi.Consumer;

public final class ListenerRegistrar implements Consumer<InterstitialCsmAdPresenter.Listener> {
    public final InterstitialCsmAdPresenterImpl presenterImpl;

    public ListenerRegistrar(InterstitialCsmAdPresenterImpl presenterImpl) {
        this.presenterImpl = presenterImpl;
    }

    @Override
    public void accept(@NonNull InterstitialCsmAdPresenter.Listener listener) {
        presenterImpl.addListener(listener);
    }
}
