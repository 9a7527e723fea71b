/*
 * Stateless Consumer singleton that casts each received object to VideoViewabilityTracker and
 * calls trackBufferFinish on it; objects of other types throw ClassCastException.
 */
package com.smaato.sdk.core.analytics;

import com.smaato.sdk.core.util.fi.Consumer;

public final class BufferFinishConsumer implements Consumer {

    public static final BufferFinishConsumer INSTANCE = new BufferFinishConsumer();

    private BufferFinishConsumer() {}

    @Override
    public final void accept(Object object) {
        ((VideoViewabilityTracker) object).trackBufferFinish();
    }
}
