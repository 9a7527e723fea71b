/*
 * Stateless consumer that passes each received DiRegistry to DiPlayerLayer.access$5600, so that
 * method can be used as a Consumer.
 */
package com.smaato.sdk.video.vast.player;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.fi.Consumer;

public final class DiLayerInitConsumer implements Consumer {
    public static final DiLayerInitConsumer INSTANCE = new DiLayerInitConsumer();

    private DiLayerInitConsumer() {
    }

    @Override
    public final void accept(Object o) {
        // A non-DiRegistry argument throws ClassCastException before the call.
        DiPlayerLayer.access$5600((DiRegistry)o);
    }
}
