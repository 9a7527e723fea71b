/*
 * Shared stateless Consumer that calls trackPlayerStateChange on the accepted
 * OMVideoViewabilityTracker; the private constructor limits callers to INSTANCE, and null throws
 * NullPointerException on the call.
 */
package com.smaato.sdk.openmeasurement;

import com.smaato.sdk.core.util.fi.Consumer;

public final class TrackPlayerStateChangeConsumer implements Consumer {
    public static final TrackPlayerStateChangeConsumer INSTANCE = new TrackPlayerStateChangeConsumer();

    private TrackPlayerStateChangeConsumer() {
    }

    @Override
    public final void accept(Object obj) {
        ((OMVideoViewabilityTracker) obj).trackPlayerStateChange();
    }
}
