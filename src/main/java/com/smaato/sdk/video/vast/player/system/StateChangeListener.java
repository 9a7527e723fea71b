/*
 * Relays each transition of the media player's state machine to
 * SystemMediaPlayer.handleStateChanged, together with the bound player and the transition
 * metadata.
 */
package com.smaato.sdk.video.vast.player.system;

import com.smaato.sdk.core.util.Metadata;
import com.smaato.sdk.core.util.StateMachine;
import com.smaato.sdk.video.vast.player.MediaPlayerState;

public final class StateChangeListener implements StateMachine.Listener<MediaPlayerState> {

    public final SystemMediaPlayer player;

    public StateChangeListener(SystemMediaPlayer systemMediaPlayer) {
        this.player = systemMediaPlayer;
    }

    @Override
    public final void onStateChanged(MediaPlayerState mediaPlayerState, MediaPlayerState mediaPlayerState2, Metadata metadata) {
        SystemMediaPlayer.handleStateChanged(player, mediaPlayerState, mediaPlayerState2, metadata);
    }
}
