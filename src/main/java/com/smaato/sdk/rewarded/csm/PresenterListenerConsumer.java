/*
 * Adapts ListenerNotifier to Consumer, so each CsmAdPresenter.Listener given to accept is notified
 * through notifyListener, where CsmPresenterListenerConsumer uses notifyCsmListener instead.
 */
package com.smaato.sdk.rewarded.csm;

import com.smaato.sdk.core.csm.CsmAdPresenter;
import com.smaato.sdk.core.util.fi.Consumer;

public final class PresenterListenerConsumer implements Consumer<CsmAdPresenter.Listener> {

    public final RewardedCsmAdPresenterImpl.ListenerNotifier presenterImpl;

    public PresenterListenerConsumer(RewardedCsmAdPresenterImpl.ListenerNotifier presenterImpl) {
        this.presenterImpl = presenterImpl;
    }

    @Override
    public void accept(CsmAdPresenter.Listener listener) {
        presenterImpl.notifyListener(listener);
    }
}
