/*
 * Captures two floats and, for each accepted VideoEvents object, calls
 * OMVideoViewabilityTracker.notifyVideoStart with first, second and that object, so the
 * constructor's argument order is what reaches the tracker.
 */
package com.smaato.sdk.openmeasurement;

import com.smaato.sdk.core.util.fi.Consumer;

import unnamed.VideoEvents;

public final class VideoFloatPairConsumer implements Consumer {
    public final float first;
    public final float second;

    public VideoFloatPairConsumer(float first, float second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void accept(Object obj) {
        OMVideoViewabilityTracker.notifyVideoStart(this.first, this.second, (VideoEvents) obj);
    }
}
