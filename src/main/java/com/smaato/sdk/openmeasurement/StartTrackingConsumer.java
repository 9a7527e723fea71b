/*
 * Shared stateless Consumer that casts the accepted object to ViewabilityTracker and calls
 * startTracking on it; null throws NullPointerException and any other type throws
 * ClassCastException.
 */
package com.smaato.sdk.openmeasurement;

import com.smaato.sdk.core.analytics.ViewabilityTracker;
import com.smaato.sdk.core.util.fi.Consumer;

public final class StartTrackingConsumer implements Consumer {
    public static final StartTrackingConsumer INSTANCE = new StartTrackingConsumer();

    private StartTrackingConsumer() {
    }

    @Override
    public final void accept(Object obj) {
        ((ViewabilityTracker) obj).startTracking();
    }
}
