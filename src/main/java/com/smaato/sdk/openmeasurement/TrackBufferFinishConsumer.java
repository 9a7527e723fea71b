/*
 * Shared stateless Consumer that calls trackBufferFinish on the accepted
 * OMVideoViewabilityTracker; the private constructor limits callers to INSTANCE, and null throws
 * NullPointerException.
 */
package com.smaato.sdk.openmeasurement;

import com.smaato.sdk.core.util.fi.Consumer;

public final class TrackBufferFinishConsumer implements Consumer {
    public static final TrackBufferFinishConsumer INSTANCE = new TrackBufferFinishConsumer();

    private TrackBufferFinishConsumer() {
    }

    @Override
    public final void accept(Object obj) {
        ((OMVideoViewabilityTracker) obj).trackBufferFinish();
    }
}
