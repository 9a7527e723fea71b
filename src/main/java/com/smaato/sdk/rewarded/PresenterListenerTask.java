/*
 * A Runnable with both the listener and the presenter fixed at construction. run() calls
 * dispatchPresenterListener with them in the same order the constructor receives them. Nothing is
 * needed at call time, so the task can be handed to any API that takes a plain Runnable.
 */
package com.smaato.sdk.rewarded;

import com.smaato.sdk.core.ad.AdPresenter;

public final class PresenterListenerTask implements Runnable {

    public final RewardedAdLoader.RewardedEventDispatcher rewardedEventDispatcher;
    public final EventListener listener;
    public final AdPresenter adPresenter;

    public PresenterListenerTask(RewardedAdLoader.RewardedEventDispatcher  rewardedEventDispatcher, EventListener listener, AdPresenter adPresenter) {
        this.rewardedEventDispatcher = rewardedEventDispatcher;
        this.listener = listener;
        this.adPresenter = adPresenter;
    }

    @Override
    public final void run() {
        rewardedEventDispatcher.dispatchPresenterListener(listener, adPresenter);
    }
}
