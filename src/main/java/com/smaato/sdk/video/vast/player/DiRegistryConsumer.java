/*
 * Stateless singleton consumer that casts its argument to DiRegistry and passes it to
 * DiPlayerLayer.access$5500.
 */
package com.smaato.sdk.video.vast.player;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.fi.Consumer;

public final class DiRegistryConsumer implements Consumer {
    public static final DiRegistryConsumer INSTANCE = new DiRegistryConsumer();

    private DiRegistryConsumer() {
    }

    @Override
    public final void accept(Object obj) {
        // An argument of any other type fails here with ClassCastException.
        DiPlayerLayer.access$5500((DiRegistry) obj);
    }
}
