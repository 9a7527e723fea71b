/*
 * A Runnable that carries a listener and two strings to the static
 * RewardedAdLoader.notifyListenerEvent. It holds no dispatcher, so only these three captured
 * values reach the call.
 */
package com.smaato.sdk.rewarded;

public final class EventNotifyTask implements Runnable {

    public final EventListener eventListener;
    public final String message;
    public final String description;

    public EventNotifyTask(EventListener eventListener, String message, String description) {
        this.eventListener = eventListener;
        this.message = message;
        this.description = description;
    }

    @Override
    public final void run() {
        RewardedAdLoader.notifyListenerEvent(eventListener, message, description);
    }
}
