/*
 * Stateless consumer that asks a rich media visibility tracker to start tracking, shared through
 * the single INSTANCE.
 */
package com.smaato.sdk.richmedia.ad;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.ad.tracker.RichMediaVisibilityTracker;

public final class StartTrackingConsumer implements Consumer {
    public static final StartTrackingConsumer INSTANCE = new StartTrackingConsumer();

    private StartTrackingConsumer() {
    }

    /**
     * The consumed object must be a RichMediaVisibilityTracker, or the cast throws
     * ClassCastException.
     */
    @Override
    public final void accept(Object obj) {
        ((RichMediaVisibilityTracker) obj).requestStartTracking();
    }
}
