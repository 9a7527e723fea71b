/*
 * Adapts VastEventTrackerCreator.addTracking to the Consumer interface: the tracking is fixed at
 * construction, and each accepted LinkedList is passed to addTracking together with it.
 */
package com.smaato.sdk.video.vast.tracking;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Tracking;

import java.util.LinkedList;

public final class TrackingAddConsumer implements Consumer {
    public final Tracking tracking;

    public TrackingAddConsumer(Tracking tracking) {
        this.tracking = tracking;
    }

    @Override
    public final void accept(Object obj) {
        VastEventTrackerCreator.addTracking(this.tracking, (LinkedList) obj);
    }
}
