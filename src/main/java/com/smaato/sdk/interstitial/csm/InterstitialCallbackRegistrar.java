/*
 * Consumer that passes each InterstitialCsmAdPresenter.Listener to addInterstitialListener on a
 * PresenterCallbacks holder rather than on the presenter itself, so registration can be handed
 * around as a callback bound to that holder.
 */
package com.smaato.sdk.interstitial.csm;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.util.fi.Consumer;

public final class InterstitialCallbackRegistrar implements Consumer<InterstitialCsmAdPresenter.Listener> {
    public final InterstitialCsmAdPresenterImpl.PresenterCallbacks callbacks;

    public InterstitialCallbackRegistrar(@NonNull InterstitialCsmAdPresenterImpl.PresenterCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public void accept(InterstitialCsmAdPresenter.Listener listener) {
        callbacks.addInterstitialListener(listener);
    }
}
