/*
 * Routes the MediaPlayer seek-complete callback to SystemMediaPlayer.handleSeekComplete for the
 * player this listener was constructed with.
 */
package com.smaato.sdk.video.vast.player.system;

import android.media.MediaPlayer;

public final class SeekCompleteListener implements android.media.MediaPlayer.OnSeekCompleteListener {

    public final SystemMediaPlayer player;

    public SeekCompleteListener(SystemMediaPlayer systemMediaPlayer) {
        this.player = systemMediaPlayer;
    }

    @Override
    public final void onSeekComplete(MediaPlayer player) {
        // The parameter shadows the field, so this.player is the bound SystemMediaPlayer and
        // player is the platform MediaPlayer.
        SystemMediaPlayer.handleSeekComplete(this.player, player);
    }
}
