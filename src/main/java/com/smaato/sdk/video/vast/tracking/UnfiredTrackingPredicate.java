/*
 * Adapts TrackingOffsetIndex.isNotTracked to the Predicate interface; getTrackingsAtProgress
 * passes it to Sets.retainToSet to keep only trackings absent from the index's allTrackings set.
 */
package com.smaato.sdk.video.vast.tracking;

import com.smaato.sdk.core.util.fi.Predicate;
import com.smaato.sdk.video.vast.model.Tracking;

public final class UnfiredTrackingPredicate implements Predicate {
    public final TrackingOffsetIndex trackingOffsetIndex;

    public UnfiredTrackingPredicate(TrackingOffsetIndex trackingOffsetIndex) {
        this.trackingOffsetIndex = trackingOffsetIndex;
    }

    @Override
    public final boolean test(Object obj) {
        return this.trackingOffsetIndex.isNotTracked((Tracking) obj);
    }
}
