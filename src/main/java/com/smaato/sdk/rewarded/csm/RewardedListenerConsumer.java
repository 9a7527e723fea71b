/*
 * Adapts ListenerNotifier to Consumer for the rewarded-specific RewardedCsmAdPresenter.Listener,
 * routing each accepted listener to notifyRewardedListener rather than the generic CSM listener
 * methods.
 */
package com.smaato.sdk.rewarded.csm;

import com.smaato.sdk.core.util.fi.Consumer;

public final class RewardedListenerConsumer implements Consumer<RewardedCsmAdPresenter.Listener> {

    public final RewardedCsmAdPresenterImpl.ListenerNotifier presenterImpl;

    public RewardedListenerConsumer(RewardedCsmAdPresenterImpl.ListenerNotifier presenterImpl) {
        this.presenterImpl = presenterImpl;
    }

    @Override
    public void accept(RewardedCsmAdPresenter.Listener listener) {
        presenterImpl.notifyRewardedListener(listener);
    }
}
