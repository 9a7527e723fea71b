/*
 * Consumer that, given a runnable, asks the StandardTimer to cancel it on the stored handler, so
 * that the timer and handler can be used where a Consumer of Runnable is expected.
 */
package com.smaato.sdk.core.util.notifier;

import android.os.Handler;

import com.smaato.sdk.core.util.fi.Consumer;

public final class TimerHandlerConsumer implements Consumer<Runnable> {

    public final StandardTimer timer;
    public final Handler handler;

    public TimerHandlerConsumer(StandardTimer timer, Handler handler) {
        this.timer = timer;
        this.handler = handler;
    }

    @Override
    public void accept(Runnable r) {
        timer.cancelCallback(handler, r);
    }
}
