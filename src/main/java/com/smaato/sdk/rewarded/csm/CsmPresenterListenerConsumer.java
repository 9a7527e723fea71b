/*
 * Adapts RewardedCsmAdPresenterImpl.ListenerNotifier to Consumer, so each generic
 * CsmAdPresenter.Listener passed to accept is notified through notifyCsmListener.
 */
package com.smaato.sdk.rewarded.csm;

import com.smaato.sdk.core.csm.CsmAdPresenter;
import com.smaato.sdk.core.util.fi.Consumer;

public final class CsmPresenterListenerConsumer implements Consumer<CsmAdPresenter.Listener> {

    public final RewardedCsmAdPresenterImpl.ListenerNotifier presenterImpl;

    public CsmPresenterListenerConsumer(RewardedCsmAdPresenterImpl.ListenerNotifier presenterImpl) {
        this.presenterImpl = presenterImpl;
    }

    @Override
    public void accept(CsmAdPresenter.Listener listener) {
        // The listener is passed straight through; the only state this class holds is the
        // notifier.
        presenterImpl.notifyCsmListener(listener);
    }
}
