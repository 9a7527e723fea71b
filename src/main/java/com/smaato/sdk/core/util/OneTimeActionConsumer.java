/*
 * Shared stateless consumer that calls a one-time action listener's doAction, letting listeners be
 * invoked through the generic Consumer interface.
 */
package com.smaato.sdk.core.util;

import com.smaato.sdk.core.util.fi.Consumer;

public final class OneTimeActionConsumer implements Consumer<OneTimeAction.Listener> {

    public static final OneTimeActionConsumer INSTANCE = new OneTimeActionConsumer();

    private OneTimeActionConsumer() {
    }

    @Override
    public final void accept(OneTimeAction.Listener listener) {
        listener.doAction();
    }
}
