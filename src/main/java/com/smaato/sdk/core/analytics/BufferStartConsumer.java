/*
 * Typed Consumer singleton that calls trackBufferStart on each VideoViewabilityTracker it
 * receives; the private constructor keeps INSTANCE the only instance.
 */
package com.smaato.sdk.core.analytics;

import com.smaato.sdk.core.util.fi.Consumer;

public final class BufferStartConsumer implements Consumer<VideoViewabilityTracker> {

    public static final BufferStartConsumer INSTANCE = new BufferStartConsumer();

    private BufferStartConsumer() {}

    @Override
    public final void accept(VideoViewabilityTracker object) {
        object.trackBufferStart();
    }

}
