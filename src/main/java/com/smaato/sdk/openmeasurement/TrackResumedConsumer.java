/*
 * Shared stateless Consumer that calls trackResumed on the accepted OMVideoViewabilityTracker; the
 * private constructor limits callers to INSTANCE, and null throws NullPointerException.
 */
package com.smaato.sdk.openmeasurement;

import com.smaato.sdk.core.util.fi.Consumer;

public final class TrackResumedConsumer implements Consumer {
    public static final TrackResumedConsumer INSTANCE = new TrackResumedConsumer();

    private TrackResumedConsumer() {
    }

    @Override
    public final void accept(Object obj) {
        ((OMVideoViewabilityTracker) obj).trackResumed();
    }
}
