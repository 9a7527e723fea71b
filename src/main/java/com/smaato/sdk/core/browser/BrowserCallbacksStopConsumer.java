/*
 * Shared stateless consumer that calls stop on the BrowserCallbacks it is given; obtain it through
 * INSTANCE, the constructor being private.
 */
package com.smaato.sdk.core.browser;

import com.smaato.sdk.core.util.fi.Consumer;

public final class BrowserCallbacksStopConsumer implements Consumer {

    public static final BrowserCallbacksStopConsumer INSTANCE = new BrowserCallbacksStopConsumer();

    private BrowserCallbacksStopConsumer() {
    }

    @Override
    public final void accept(final Object callback) {
        ((BrowserCallbacks) callback).stop();
    }
}
