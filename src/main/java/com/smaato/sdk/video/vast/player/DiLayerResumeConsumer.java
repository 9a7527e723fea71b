/*
 * Stateless consumer that passes each received DiRegistry to DiPlayerLayer.access$6100, so that
 * method fits where a Consumer is expected.
 */
package com.smaato.sdk.video.vast.player;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.fi.Consumer;

public final class DiLayerResumeConsumer implements Consumer {
    public static final DiLayerResumeConsumer INSTANCE = new DiLayerResumeConsumer();

    private DiLayerResumeConsumer() {
    }

    @Override
    public final void accept(Object o) {
        // A non-DiRegistry argument throws ClassCastException before the call.
        DiPlayerLayer.access$6100((DiRegistry) o);
    }
}
