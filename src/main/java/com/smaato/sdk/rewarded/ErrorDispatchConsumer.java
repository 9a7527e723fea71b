/*
 * Holds an AdLoaderException and two strings so that an error can be sent later to whichever
 * EventListener the Consumer is given. accept() passes these values, with that listener, to
 * RewardedEventDispatcher.dispatchErrorEvent.
 */
package com.smaato.sdk.rewarded;

import com.smaato.sdk.core.ad.AdLoaderException;
import com.smaato.sdk.core.util.fi.Consumer;

public final class ErrorDispatchConsumer implements Consumer {

    public final RewardedAdLoader.RewardedEventDispatcher rewardedEventDispatcher;
    public final AdLoaderException exception;
    public final String message;
    public final String description;

    public ErrorDispatchConsumer(RewardedAdLoader.RewardedEventDispatcher rewardedEventDispatcher,
                          AdLoaderException exception,
                          String message,
                          String description) {
        this.rewardedEventDispatcher = rewardedEventDispatcher;
        this.exception = exception;
        this.message = message;
        this.description = description;
    }

    @Override
    public final void accept(Object arg) {
        // The raw Consumer type hands in an Object, so an argument that is not an EventListener
        // fails here with ClassCastException before anything is dispatched.
        final EventListener listener = (EventListener) arg;
        rewardedEventDispatcher.dispatchErrorEvent(exception, message, description, listener);
    }
}
