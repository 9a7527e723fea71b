/*
 * Consumer that adds each CsmAdPresenter.Listener to a PresenterCallbacks holder through
 * addListener. It is the counterpart of InterstitialCallbackRegistrar for the core CSM listener
 * type rather than the interstitial one.
 */
package com.smaato.sdk.interstitial.csm;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.csm.CsmAdPresenter;
import com.smaato.sdk.core.util.fi.Consumer;

public final class PresenterCallbackRegistrar implements Consumer<CsmAdPresenter.Listener> {
    public final InterstitialCsmAdPresenterImpl.PresenterCallbacks callbacks;

    public PresenterCallbackRegistrar(@NonNull InterstitialCsmAdPresenterImpl.PresenterCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public void accept(CsmAdPresenter.Listener listener) {
        callbacks.addListener(listener);
    }
}
