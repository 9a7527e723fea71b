/*
 * Timer listener adapter that, when time passes, hands its wrapped listener back to the owning
 * SingleTimer through onListenerTimePassed instead of notifying it directly.
 */
package com.smaato.sdk.core.util.notifier;

public final class SingleTimerListener implements Timer.Listener{

    public final SingleTimer timer;
    public final Timer.Listener listener;

    public SingleTimerListener(SingleTimer timer, Timer.Listener listener) {
        this.timer = timer;
        this.listener = listener;
    }

    @Override
    public final void onTimePassed() {
        timer.onListenerTimePassed(listener);
    }
}
