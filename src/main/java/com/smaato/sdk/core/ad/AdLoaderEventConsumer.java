/*
 * A single shared, stateless consumer that forwards every loader event it receives to AdLoader's
 * static handleEvent.
 */
package com.smaato.sdk.core.ad;

import com.smaato.sdk.core.util.fi.Consumer;

public final class AdLoaderEventConsumer implements Consumer<AdLoader.Event> {
    public static final AdLoaderEventConsumer INSTANCE = new AdLoaderEventConsumer();

    private AdLoaderEventConsumer() {
    }

    @Override
    public final void accept(AdLoader.Event it) {
        AdLoader.handleEvent(it);
    }
}
