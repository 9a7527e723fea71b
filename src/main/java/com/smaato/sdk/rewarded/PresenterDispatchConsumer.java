/*
 * Has the same shape as ListenerDispatchConsumer but is routed to dispatchPresenterEvent. The
 * presenter is fixed at construction and the EventListener arrives through accept().
 */
package com.smaato.sdk.rewarded;

import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.util.fi.Consumer;

public final class PresenterDispatchConsumer implements Consumer {
    public final RewardedAdLoader.RewardedEventDispatcher rewardedEventDispatcher;
    public final AdPresenter adPresenter;

    public PresenterDispatchConsumer(RewardedAdLoader.RewardedEventDispatcher rewardedEventDispatcher, AdPresenter adPresenter) {
        this.rewardedEventDispatcher = rewardedEventDispatcher;
        this.adPresenter = adPresenter;
    }

    @Override
    public final void accept(Object arg) {
        // The cast is unchecked at compile time, so anything other than an EventListener raises
        // ClassCastException before the dispatcher is reached.
        final EventListener listener = (EventListener) arg;
        rewardedEventDispatcher.dispatchPresenterEvent(adPresenter, listener);
    }
}
