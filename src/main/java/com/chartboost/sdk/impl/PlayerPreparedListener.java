/*
 * Routes the MediaPlayer prepared callback to VideoPlayer2.handlePrepared, so the bound player
 * learns when the MediaPlayer has finished preparing its source.
 */
package com.chartboost.sdk.impl;

import android.media.MediaPlayer;

public final class PlayerPreparedListener implements MediaPlayer.OnPreparedListener {

    public final VideoPlayer2 player;

    public PlayerPreparedListener(VideoPlayer2 player) {
        this.player = player;
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        VideoPlayer2.handlePrepared(player, mp);
    }
}
