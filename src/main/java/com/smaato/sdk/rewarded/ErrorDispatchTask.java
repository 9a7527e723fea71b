/*
 * Defers an error report as a Runnable. The dispatcher, the target listener, the exception and an
 * event key and value are fixed at construction, and run() passes all of them to dispatchError.
 */
package com.smaato.sdk.rewarded;

import com.smaato.sdk.core.ad.AdLoaderException;

public final class ErrorDispatchTask implements Runnable {

    public final RewardedAdLoader.RewardedEventDispatcher rewardedEventDispatcher;
    public final EventListener listener;
    public final AdLoaderException error;
    public final String eventKey;
    public final String eventValue;

    public ErrorDispatchTask(RewardedAdLoader.RewardedEventDispatcher  rewardedEventDispatcher, EventListener listener, AdLoaderException error, String eventKey, String eventValue) {
        this.rewardedEventDispatcher = rewardedEventDispatcher;
        this.listener = listener;
        this.error = error;
        this.eventKey = eventKey;
        this.eventValue = eventValue;
    }

    @Override
    public final void run() {
        // Here the listener is fixed when the task is built, not supplied at call time as in
        // ErrorDispatchConsumer, and it goes first in the argument order.
        rewardedEventDispatcher.dispatchError(listener, error, eventKey, eventValue);
    }
}
