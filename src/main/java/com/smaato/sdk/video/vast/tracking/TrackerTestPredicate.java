/*
 * Adapts VastEventTracker.shouldTrack to the Predicate interface so a tracking filter can be
 * passed where a Predicate is expected; the decision itself comes entirely from the tracker.
 */
package com.smaato.sdk.video.vast.tracking;

import com.smaato.sdk.core.util.fi.Predicate;
import com.smaato.sdk.video.vast.model.Tracking;

public final class TrackerTestPredicate implements Predicate {
    public final VastEventTracker vastEventTracker;

    public TrackerTestPredicate(VastEventTracker vastEventTracker) {
        this.vastEventTracker = vastEventTracker;
    }

    @Override
    public final boolean test(Object obj) {
        return this.vastEventTracker.shouldTrack((Tracking) obj);
    }
}
