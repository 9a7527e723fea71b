/*
 * Shared stateless Consumer that calls trackBufferStart on the accepted OMVideoViewabilityTracker;
 * the private constructor limits callers to INSTANCE, and null throws NullPointerException.
 */
package com.smaato.sdk.openmeasurement;

import com.smaato.sdk.core.util.fi.Consumer;

public final class TrackBufferStartConsumer implements Consumer {
    public static final TrackBufferStartConsumer INSTANCE = new TrackBufferStartConsumer();

    private TrackBufferStartConsumer() {
    }

    @Override
    public final void accept(Object obj) {
        ((OMVideoViewabilityTracker) obj).trackBufferStart();
    }
}
