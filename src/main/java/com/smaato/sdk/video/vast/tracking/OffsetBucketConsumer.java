/*
 * Adapts TrackingOffsetIndex.addToBuckets to the Consumer interface so a list of trackings can be
 * bucketed by offset percentage, with duration, logger and target array fixed when the consumer is
 * created.
 */
package com.smaato.sdk.video.vast.tracking;

import android.util.SparseArray;

import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.util.fi.Consumer;

import java.util.List;

public final class OffsetBucketConsumer implements Consumer {
    public final long duration;
    public final Logger logger;
    /**
     * Not copied, so every accepted list adds its trackings into the caller's own array.
     */
    public final SparseArray buckets;

    public OffsetBucketConsumer(long duration, Logger logger, SparseArray sparseArray) {
        this.duration = duration;
        this.logger = logger;
        this.buckets = sparseArray;
    }

    @Override
    public final void accept(Object obj) {
        TrackingOffsetIndex.addToBuckets(this.duration, this.logger, this.buckets, (List) obj);
    }
}
