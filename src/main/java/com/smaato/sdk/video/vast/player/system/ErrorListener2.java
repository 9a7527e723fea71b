/*
 * Forwards MediaPlayer error callbacks, with their what and extra codes, to
 * SystemMediaPlayer.handleError and returns its boolean; under Android's contract, false also
 * triggers the completion callback.
 */
package com.smaato.sdk.video.vast.player.system;

import android.media.MediaPlayer;

public final class ErrorListener2 implements MediaPlayer.OnErrorListener {

    public final SystemMediaPlayer player;

    public ErrorListener2(SystemMediaPlayer systemMediaPlayer) {
        this.player = systemMediaPlayer;
    }

    @Override
    public final boolean onError(MediaPlayer mp, int what, int extra) {
        return SystemMediaPlayer.handleError(player, mp, what, extra);
    }
}
