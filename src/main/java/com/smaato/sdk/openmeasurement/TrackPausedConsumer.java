/*
 * Shared stateless Consumer that calls trackPaused on the accepted OMVideoViewabilityTracker; the
 * private constructor limits callers to INSTANCE, and null throws NullPointerException.
 */
package com.smaato.sdk.openmeasurement;

import com.smaato.sdk.core.util.fi.Consumer;

public final class TrackPausedConsumer implements Consumer {
    public static final TrackPausedConsumer INSTANCE = new TrackPausedConsumer();

    private TrackPausedConsumer() {
    }

    @Override
    public final void accept(Object obj) {
        ((OMVideoViewabilityTracker) obj).trackPaused();
    }
}
