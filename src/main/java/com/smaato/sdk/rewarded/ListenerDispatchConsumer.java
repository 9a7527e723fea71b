/*
 * A Consumer that binds an AdPresenter to a dispatcher. On accept() it sends that presenter,
 * together with the EventListener it receives, to dispatchListener.
 */
package com.smaato.sdk.rewarded;

import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.util.fi.Consumer;

public final class ListenerDispatchConsumer implements Consumer {
    public final RewardedAdLoader.RewardedEventDispatcher rewardedEventDispatcher;
    public final AdPresenter adPresenter;

    public ListenerDispatchConsumer(RewardedAdLoader.RewardedEventDispatcher rewardedEventDispatcher, AdPresenter adPresenter) {
        this.rewardedEventDispatcher = rewardedEventDispatcher;
        this.adPresenter = adPresenter;
    }

    @Override
    public final void accept(Object arg) {
        // The raw Consumer type gives no compile-time check, so a non-EventListener argument
        // throws ClassCastException here.
        final EventListener listener = (EventListener) arg;
        rewardedEventDispatcher.dispatchListener(adPresenter, listener);
    }
}
