/*
 * Shared stateless Consumer that fires onTimePassed on each listener it is given, for code that
 * applies a Consumer to timer listeners.
 */
package com.smaato.sdk.core.util.notifier;

import com.smaato.sdk.core.util.fi.Consumer;

public final class TimerListenerConsumer implements Consumer<Timer.Listener> {

    public static final TimerListenerConsumer INSTANCE = new TimerListenerConsumer();

    private TimerListenerConsumer() {
    }

    @Override
    public void accept(Timer.Listener listener) {
        listener.onTimePassed();
    }
}
