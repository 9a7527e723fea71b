/*
 * Adapts trackEventTrackings to the Consumer interface: each accepted object is cast to List and
 * passed, with the player state fixed at construction, to the same VastEventTracker.
 */
package com.smaato.sdk.video.vast.tracking;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.tracking.macro.PlayerState;

import java.util.List;

public final class PlayerStateListConsumer implements Consumer {
    public final VastEventTracker vastEventTracker;
    public final PlayerState playerState;

    public PlayerStateListConsumer(VastEventTracker vastEventTracker, PlayerState playerState) {
        this.vastEventTracker = vastEventTracker;
        this.playerState = playerState;
    }

    @Override
    public final void accept(Object obj) {
        // An argument that is not a List fails here with a ClassCastException.
        this.vastEventTracker.trackEventTrackings(this.playerState, (List) obj);
    }
}
