/*
 * Change sender that debounces updates through an Android Handler. Each newValue cancels any
 * runnable still pending and posts the new value to run after delayMillis, so only the last value
 * in a burst reaches listeners. The posted runnable calls newValueUnchecked, which takes the
 * immediate StandardChangeSender path.
 */
package com.smaato.sdk.core.util.notifier;

import android.os.Handler;

import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.fi.Consumer;

class HandlerChangeSender<D> extends StandardChangeSender<D> {
    private final Handler handler;
    private final long delayMillis;

    private final Consumer<Runnable> runnableConsumer;
    private Runnable pendingRunnable;

    HandlerChangeSender(D value, Handler handler, long delayMillis) {
        super(value);
        this.handler = Objects.requireNonNull(handler);
        this.delayMillis = delayMillis;
        this.runnableConsumer = new HandlerPostConsumer(this, handler);
    }

    public void newValueUnchecked(Object value) {
        // Goes straight to the parent's newValue and skips the delay; the cast to D is unchecked.
        super.newValue((D) value);
    }

    public void cancelCallback(Handler handler, Runnable runnable) {
        handler.removeCallbacks(runnable);
        pendingRunnable = null;
    }

    @Override
    public void newValue(D newValue) {
        synchronized (lock) {
            // Any pending runnable is removed from the handler and forgotten before the new one is
            // posted.
            Objects.onNotNull(pendingRunnable, runnableConsumer);
            pendingRunnable = new DelayedRunnable(this, newValue);
            handler.postDelayed(pendingRunnable, delayMillis);
        }
    }
}
