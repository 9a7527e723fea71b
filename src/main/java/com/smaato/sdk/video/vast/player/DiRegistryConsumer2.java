/*
 * Stateless singleton consumer that casts its argument to DiRegistry and passes it to
 * DiPlayerLayer.access$5900.
 */
package com.smaato.sdk.video.vast.player;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.fi.Consumer;

public final class DiRegistryConsumer2 implements Consumer {
    public static final DiRegistryConsumer2 INSTANCE = new DiRegistryConsumer2();

    private DiRegistryConsumer2() {
    }

    @Override
    public final void accept(Object obj) {
        // The cast runs before the call, so a non-registry argument throws ClassCastException.
        DiPlayerLayer.access$5900((DiRegistry) obj);
    }
}
