/*
 * Defers firing a set of trackings as a Runnable: the tracker, set and player state are captured
 * at construction and passed to fireTrackings only when run is invoked.
 */
package com.smaato.sdk.video.vast.tracking;

import com.smaato.sdk.video.vast.tracking.macro.PlayerState;

import java.util.Set;

public final class TrackingSetRunnable implements Runnable {
    public final VastEventTracker vastEventTracker;
    public final Set trackings;
    public final PlayerState playerState;

    public TrackingSetRunnable(VastEventTracker vastEventTracker, Set set, PlayerState playerState) {
        this.vastEventTracker = vastEventTracker;
        // Stored by reference; the set is not copied here.
        this.trackings = set;
        this.playerState = playerState;
    }

    @Override
    public final void run() {
        this.vastEventTracker.fireTrackings(this.trackings, this.playerState);
    }
}
