/*
 * Stateless Consumer singleton that casts each received object to ViewabilityTracker and calls
 * startTracking on it; other types throw ClassCastException.
 */
package com.smaato.sdk.core.analytics;

import com.smaato.sdk.core.util.fi.Consumer;

public final class StartTrackingConsumer implements Consumer {

    public static final StartTrackingConsumer INSTANCE = new StartTrackingConsumer();

    private StartTrackingConsumer() {}

    @Override
    public final void accept(Object object) {
        ((ViewabilityTracker) object).startTracking();
    }
}
