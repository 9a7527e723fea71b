/*
 * Stateless consumer that passes each received DiRegistry to DiPlayerLayer.access$7300, so that
 * method can serve as a Consumer.
 */
package com.smaato.sdk.video.vast.player;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.fi.Consumer;

public final class DiLayerStopConsumer implements Consumer {
    public static final DiLayerStopConsumer INSTANCE = new DiLayerStopConsumer();

    private DiLayerStopConsumer() {
    }

    @Override
    public final void accept(Object o) {
        // A non-DiRegistry argument throws ClassCastException before the call.
        DiPlayerLayer.access$7300((DiRegistry) o);
    }
}
