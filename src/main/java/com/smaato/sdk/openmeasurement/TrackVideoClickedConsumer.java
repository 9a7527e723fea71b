/*
 * Shared stateless Consumer that calls trackVideoClicked on the accepted
 * OMVideoViewabilityTracker; the private constructor limits callers to INSTANCE, and null throws
 * NullPointerException.
 */
package com.smaato.sdk.openmeasurement;

import com.smaato.sdk.core.util.fi.Consumer;

public final class TrackVideoClickedConsumer implements Consumer {
    public static final TrackVideoClickedConsumer INSTANCE = new TrackVideoClickedConsumer();

    private TrackVideoClickedConsumer() {
    }

    @Override
    public final void accept(Object obj) {
        ((OMVideoViewabilityTracker) obj).trackVideoClicked();
    }
}
