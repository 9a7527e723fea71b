/*
 * Adapts a shared PresenterCallbacks object into a Consumer of core CSM presenter listeners. Any
 * code that walks a set of listeners can pass this in, and each listener is registered through
 * addCsmListener.
 */
package com.smaato.sdk.interstitial.csm;

import com.smaato.sdk.core.csm.CsmAdPresenter;
import com.smaato.sdk.core.util.fi.Consumer;

public final class CsmListenerConsumer implements Consumer<CsmAdPresenter.Listener> {

    public final InterstitialCsmAdPresenterImpl.PresenterCallbacks presenterCallbacks;

    public CsmListenerConsumer(InterstitialCsmAdPresenterImpl.PresenterCallbacks presenterCallbacks) {
        this.presenterCallbacks = presenterCallbacks;
    }

    @Override
    public final void accept(CsmAdPresenter.Listener listener) {
        presenterCallbacks.addCsmListener(listener);
    }
}
