/*
 * Runnable posted by HandlerChangeSender; when the handler runs it, it publishes the captured
 * value d through the sender's unchecked path, which applies no further delay.
 */
package com.smaato.sdk.core.util.notifier;

public final class DelayedRunnable implements Runnable {

    public final HandlerChangeSender owner;
    public final Object d;

    public DelayedRunnable(HandlerChangeSender owner, Object d) {
        this.owner = owner;
        this.d = d;
    }


    @Override
    public final void run() {
        owner.newValueUnchecked(d);
    }
}
