/*
 * Runnable that, when run, passes its listener to StandardTimer.notifyTimePassed rather than
 * calling the listener itself.
 */
package com.smaato.sdk.core.util.notifier;

public final class TimerRunnable implements Runnable {

    public final Timer.Listener listener;

    public TimerRunnable(Timer.Listener listener) {
        this.listener = listener;
    }


    @Override
    public final void run() {
        StandardTimer.notifyTimePassed(listener);
    }
}
