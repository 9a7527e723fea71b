/*
 * Defers one beacon-firing call as a Runnable: the tracker, event and player state are fixed at
 * construction and handed to fireBeaconEvent only when run is invoked.
 */
package com.smaato.sdk.video.vast.tracking;

import com.smaato.sdk.video.vast.model.VastBeaconEvent;
import com.smaato.sdk.video.vast.tracking.macro.PlayerState;

public final class BeaconEventRunnable implements Runnable {
    public final VastBeaconTracker vastBeaconTracker;
    public final VastBeaconEvent vastBeaconEvent;
    /**
     * Captured at construction, so run reports this snapshot rather than any later playback state.
     */
    public final PlayerState playerState;

    public BeaconEventRunnable(VastBeaconTracker vastBeaconTracker, VastBeaconEvent vastBeaconEvent, PlayerState playerState) {
        this.vastBeaconTracker = vastBeaconTracker;
        this.vastBeaconEvent = vastBeaconEvent;
        this.playerState = playerState;
    }

    @Override
    public final void run() {
        this.vastBeaconTracker.fireBeaconEvent(this.vastBeaconEvent, this.playerState);
    }
}
