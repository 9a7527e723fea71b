/*
 * Consumer that HandlerChangeSender uses to drop a pending runnable: accept removes it from the
 * stored handler's queue and clears the sender's pending field through cancelCallback.
 */
package com.smaato.sdk.core.util.notifier;

import android.os.Handler;

import com.smaato.sdk.core.util.fi.Consumer;

public final class HandlerPostConsumer implements Consumer<Runnable> {

    public final HandlerChangeSender target;
    public final Handler handler;

    public HandlerPostConsumer(HandlerChangeSender target, Handler handler) {
        this.target = target;
        this.handler = handler;
    }

    @Override
    public void accept(Runnable runnable) {
        target.cancelCallback(handler, runnable);
    }


}
