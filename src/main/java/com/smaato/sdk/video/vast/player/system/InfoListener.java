/*
 * Forwards MediaPlayer info callbacks and their what and extra codes to
 * SystemMediaPlayer.handleInfo for the bound player, returning its result as the handled flag.
 */
package com.smaato.sdk.video.vast.player.system;

import android.media.MediaPlayer;

public final class InfoListener implements MediaPlayer.OnInfoListener {

    public final SystemMediaPlayer player;

    public InfoListener(SystemMediaPlayer systemMediaPlayer) {
        this.player = systemMediaPlayer;
    }

    @Override
    public final boolean onInfo(MediaPlayer mp, int what, int extra) {
        return SystemMediaPlayer.handleInfo(player, mp, what, extra);
    }
}
