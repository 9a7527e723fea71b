/*
 * Forwards the MediaPlayer prepared callback, which Android invokes once the media source is ready
 * for playback, to SystemMediaPlayer.handlePrepared with the bound player.
 */
package com.smaato.sdk.video.vast.player.system;

import android.media.MediaPlayer;

public final class PreparedListener implements android.media.MediaPlayer.OnPreparedListener {

    public final SystemMediaPlayer player;

    public PreparedListener(SystemMediaPlayer systemMediaPlayer) {
        this.player = systemMediaPlayer;
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        SystemMediaPlayer.handlePrepared(player, mp);
    }
}
