package com.smaato.sdk.video.vast.tracking;

import android.util.SparseArray;

import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.collections.Sets;
import com.smaato.sdk.video.vast.model.Tracking;
import com.smaato.sdk.video.vast.model.VastEvent;
import com.smaato.sdk.video.vast.utils.VastVideoPlayerTimeConverterUtils;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Offset buckets and the set of already tracked trackings, giving a fast way to check that a tracking
 * is not tracked yet and to get all the trackings fired by offset without going through {@link #allTrackings}.
 */
final class TrackingOffsetIndex {

    // this set is used to guarantee that any tracking shouldn't be fired more than once
    final Set<Tracking> allTrackings = Collections.synchronizedSet(new HashSet<>());

    // this field is used to get faster access to trackings by offset percentage.
    // It can be used to eliminate iterating over all of the trackings to find those we haven't tracked yet.
    private final SparseArray<Set<Tracking>> trackingsByOffset;

    /**
     * Private: instances come only from build, so the buckets are filled before the index is used.
     */
    private TrackingOffsetIndex(SparseArray<Set<Tracking>> trackingsByOffset) {
        this.trackingsByOffset = trackingsByOffset;
    }

    /**
     * Puts each tracking with a valid offset into the bucket of its offset percentage.
     */
    static void addToBuckets(long duration, Logger logger, SparseArray buckets, List trackings) {
        // Unchecked cast; every element must be a Tracking, or the loop throws ClassCastException.
        for (Tracking tracking : (List<Tracking>) trackings) {
            int convertOffsetStringToPercentage = VastVideoPlayerTimeConverterUtils.convertOffsetStringToPercentage(tracking.offset, duration, logger);
            // A negative result means the offset could not be converted to a percentage; such
            // trackings are never bucketed.
            if (convertOffsetStringToPercentage >= 0) {
                // Trackings that map to the same percentage share one set, so equal trackings are
                // kept once.
                Set set = (Set) buckets.get(convertOffsetStringToPercentage);
                if (set != null) {
                    set.add(tracking);
                } else {
                    Set hashSet = new HashSet<>();
                    hashSet.add(tracking);
                    buckets.append(convertOffsetStringToPercentage, hashSet);
                }
            }
        }
    }

    static TrackingOffsetIndex build(Map<VastEvent, List<Tracking>> eventListMap,
                                     final long duration,
                                     final Logger logger
    ) {
        final SparseArray<Set<Tracking>> buckets = new SparseArray<>();

        // Only offset-bearing events are indexed; an event absent from the map yields null from
        // get.
        for (final VastEvent vastEvent : VastEvent.EVENTS_WITH_OFFSET) {
            final List<Tracking> trackings = eventListMap.get(vastEvent);
            Objects.onNotNull(
                    trackings,
                    new OffsetBucketConsumer(duration, logger, buckets)
            );
        }

        return new TrackingOffsetIndex(buckets);
    }

    /**
     * Predicate for finding not yet tracked trackings.
     * @param t Tracking to be checked for tracking status
     * @return {@code true} if the tracking wasn't tracked yet.
     *         {@code false} if the tracking is already tracked by index.
     */
    public boolean isNotTracked(Tracking t) {
        return !allTrackings.contains(t);
    }

    /**
     * <pre>
     * Buckets are sorted from lowest offset to higher.
     * This cycle will collect all the not yet tracked trackings whose offsets
     * are lower or equal to the provided progress in percent.
     *
     * Assuming that the progress is 50% and buckets contain
     * [0,10,20,40,60,70] percent offsets then the following code will
     * collect the trackings with [0,10,20,40] percent offsets.
     *
     * In case if some offset wasn't collected before
     * then it will be collected right away.
     * The {@link #allTrackings} field is used as the source of truth
     * for the already tracked trackings.
     * </pre>
     * @param progress is current video time offset
     * @param videoDuration is total video duration
     */
    final Set<Tracking> getTrackingsAtProgress(Logger logger,long progress, long videoDuration) {
        final Set<Tracking> offsetTracking = new HashSet<>();
        // Guards the division below; with zero duration an empty set is returned.
        if (videoDuration == 0) {
            logger.warning(LogDomain.VAST, "Video duration is 0");
            return offsetTracking;
        }

        // Every bucket is checked, so a bucket skipped by a jump in progress is still collected
        // later.
        for (int index = 0; index < trackingsByOffset.size(); index++) {
            int key = trackingsByOffset.keyAt(index);
            // Integer division truncates: 4999 of 10000 gives 49, so a 50% bucket waits until
            // 5000.
            if ((key <= (100 * progress) / videoDuration)) {
                offsetTracking.addAll(
                        Sets.retainToSet(
                                trackingsByOffset.valueAt(index),
                                // leave only not yet tracked trackings
                                new UnfiredTrackingPredicate(this)
                        )
                );
            }
        }
        // Nothing here adds the result to allTrackings, so the same trackings come back on the
        // next call until they are added.
        return offsetTracking;
    }
}
