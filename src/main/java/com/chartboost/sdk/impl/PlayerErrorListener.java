/*
 * Routes MediaPlayer error events to VideoPlayer2.handleError and returns its result as is; a
 * false return makes MediaPlayer also call its completion listener.
 */
package com.chartboost.sdk.impl;

import android.media.MediaPlayer;

public final class PlayerErrorListener implements MediaPlayer.OnErrorListener {

    public final VideoPlayer2 player;

    public PlayerErrorListener(VideoPlayer2 player) {
        this.player = player;
    }

    @Override
    public final boolean onError(MediaPlayer mp, int what, int extra) {
        return VideoPlayer2.handleError(player, mp, what, extra);
    }
}
