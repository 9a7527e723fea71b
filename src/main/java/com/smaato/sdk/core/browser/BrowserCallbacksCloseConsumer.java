/*
 * Stateless shared consumer that calls close on whatever BrowserCallbacks it receives; obtain it
 * through INSTANCE, since the constructor is private.
 */
package com.smaato.sdk.core.browser;

import com.smaato.sdk.core.util.fi.Consumer;

public final class BrowserCallbacksCloseConsumer implements Consumer {

    public static final BrowserCallbacksCloseConsumer INSTANCE = new BrowserCallbacksCloseConsumer();

    private BrowserCallbacksCloseConsumer() {
    }

    @Override
    public final void accept(final Object callback) {
        ((BrowserCallbacks) callback).close();
    }
}
