/*
 * Consumer that registers each CsmAdPresenter.Listener it receives on one
 * InterstitialCsmAdPresenterImpl via addCsmListener, so registration can be passed as a callback.
 * How duplicate listeners are treated is decided by addCsmListener.
 */
package com.smaato.sdk.interstitial.csm;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.csm.CsmAdPresenter;
import com.smaato.sdk.core.util.fi.Consumer;

public final class CsmListenerRegistrar implements Consumer<CsmAdPresenter.Listener> {
    public final InterstitialCsmAdPresenterImpl presenterImpl;

    public CsmListenerRegistrar(InterstitialCsmAdPresenterImpl presenterImpl) {
        this.presenterImpl = presenterImpl;
    }

    @Override
    public void accept(@NonNull CsmAdPresenter.Listener listener) {
        presenterImpl.addCsmListener(listener);
    }
}
