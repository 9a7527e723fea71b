/*
 * Routes MediaPlayer completion events to the static VideoPlayer2.handleCompletion, passing the
 * bound player together with the finished MediaPlayer.
 */
package com.chartboost.sdk.impl;

import android.media.MediaPlayer;

public final class PlayerCompletionListener implements MediaPlayer.OnCompletionListener {

    public final VideoPlayer2 player;

    public PlayerCompletionListener(VideoPlayer2 player) {
        this.player = player;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        VideoPlayer2.handleCompletion(player, mp);
    }
}
