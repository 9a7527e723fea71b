/*
 * Routes MediaPlayer info events to VideoPlayer2.handleInfo and returns its boolean unchanged,
 * which MediaPlayer reads as whether the info was handled.
 */
package com.chartboost.sdk.impl;

import android.media.MediaPlayer;

public final class PlayerInfoListener implements MediaPlayer.OnInfoListener {

    public final VideoPlayer2 player;

    public PlayerInfoListener(VideoPlayer2 player) {
        this.player = player;
    }

    @Override
    public final boolean onInfo(MediaPlayer mp, int what, int extra) {
        return VideoPlayer2.handleInfo(player, mp, what, extra);
    }
}
