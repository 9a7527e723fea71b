/*
 * A stateless action that calls onDismiss on the BrowserCallbacks it receives. It carries no data,
 * so the single INSTANCE can be shared.
 */
package com.smaato.sdk.core.browser;

import com.smaato.sdk.core.util.fi.Consumer;

public final class ViewDismissConsumer implements Consumer<BrowserCallbacks> {

    public static final ViewDismissConsumer INSTANCE = new ViewDismissConsumer();

    private ViewDismissConsumer() { }

    @Override
    public final void accept(BrowserCallbacks browserCallbacks) {
        browserCallbacks.onDismiss();
    }
}
