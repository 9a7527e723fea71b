/*
 * Forwards a received Intent to the captured view handler's handleIntent; the argument must be an
 * Intent, or the cast throws ClassCastException.
 */
package com.smaato.sdk.core.browser;

import android.content.Intent;

import com.smaato.sdk.core.util.fi.Consumer;

public final class IntentConsumer implements Consumer {

    public final BrowserCallbacks.ViewHandler listener;

    public IntentConsumer(BrowserCallbacks.ViewHandler listener) {
        this.listener = listener;
    }

    @Override
    public final void accept(final Object intent) {
        listener.handleIntent((Intent) intent);
    }
}
