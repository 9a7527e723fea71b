/*
 * Single shared consumer that tells a received BrowserCallbacks to reload; it holds no state, so
 * INSTANCE can be reused across calls.
 */
package com.smaato.sdk.core.browser;

import com.smaato.sdk.core.util.fi.Consumer;

public final class BrowserCallbacksReloadConsumer implements Consumer {

    public static final BrowserCallbacksReloadConsumer INSTANCE = new BrowserCallbacksReloadConsumer();

    private BrowserCallbacksReloadConsumer() {
    }

    @Override
    public final void accept(final Object callbacks) {
        ((BrowserCallbacks) callbacks).reload();
    }
}
