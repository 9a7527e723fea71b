/*
 * A stateless action that calls onClose on the BrowserCallbacks it receives. It carries no data,
 * so the single INSTANCE can be shared.
 */
package com.smaato.sdk.core.browser;

import com.smaato.sdk.core.util.fi.Consumer;

public final class ViewCloseConsumer implements Consumer<BrowserCallbacks> {

    public static final ViewCloseConsumer INSTANCE = new ViewCloseConsumer();

    private ViewCloseConsumer() { }

    @Override
    public final void accept(BrowserCallbacks browserCallbacks) {
        browserCallbacks.onClose();
    }
}
