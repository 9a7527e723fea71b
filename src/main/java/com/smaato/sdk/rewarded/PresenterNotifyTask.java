/*
 * A Runnable that fixes an EventListener and an AdPresenter at construction and hands both to the
 * dispatcher's notifyPresenter when run. Unlike PresenterDispatchConsumer, it takes no argument at
 * call time, so all of its inputs must be known when it is built.
 */
package com.smaato.sdk.rewarded;

import com.smaato.sdk.core.ad.AdPresenter;

public final class PresenterNotifyTask implements Runnable {

    public final RewardedAdLoader.RewardedEventDispatcher rewardedEventDispatcher;
    public final EventListener eventListener;
    public final AdPresenter presenter;

    public PresenterNotifyTask(RewardedAdLoader.RewardedEventDispatcher  rewardedEventDispatcher, EventListener eventListener, AdPresenter presenter) {
        this.rewardedEventDispatcher = rewardedEventDispatcher;
        this.eventListener = eventListener;
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        rewardedEventDispatcher.notifyPresenter(eventListener, presenter);
    }
}
