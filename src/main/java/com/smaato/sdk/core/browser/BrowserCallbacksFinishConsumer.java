/*
 * Stateless shared consumer that calls finish on a received BrowserCallbacks; the private
 * constructor leaves INSTANCE as the one instance to use.
 */
package com.smaato.sdk.core.browser;

import com.smaato.sdk.core.util.fi.Consumer;

public final class BrowserCallbacksFinishConsumer implements Consumer {

    public static final BrowserCallbacksFinishConsumer INSTANCE = new BrowserCallbacksFinishConsumer();

    private BrowserCallbacksFinishConsumer() {
    }

    @Override
    public final void accept(final Object callback) {
        ((BrowserCallbacks) callback).finish();
    }
}
