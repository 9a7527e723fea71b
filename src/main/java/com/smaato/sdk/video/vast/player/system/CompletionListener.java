/*
 * Routes the platform MediaPlayer completion callback to SystemMediaPlayer.handleCompletion,
 * passing both the player this listener was built for and the MediaPlayer that finished.
 */
package com.smaato.sdk.video.vast.player.system;

import android.media.MediaPlayer;

public final class CompletionListener implements android.media.MediaPlayer.OnCompletionListener {

    public final SystemMediaPlayer player;

    public CompletionListener(SystemMediaPlayer systemMediaPlayer) {
        this.player = systemMediaPlayer;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        SystemMediaPlayer.handleCompletion(player, mp);
    }
}
