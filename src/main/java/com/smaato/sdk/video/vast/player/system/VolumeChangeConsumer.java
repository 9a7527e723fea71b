/*
 * Lets a volume-change listener be installed through consumer-style code: accept sets each
 * listener it is given on the bound SystemMediaPlayer, replacing the one set before.
 */
package com.smaato.sdk.video.vast.player.system;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.player.VideoPlayer;

public final class VolumeChangeConsumer implements Consumer<VideoPlayer.OnVolumeChangeListener> {

    public final SystemMediaPlayer player;

    public VolumeChangeConsumer(SystemMediaPlayer player) {
        this.player = player;
    }

    @Override
    public final void accept(VideoPlayer.OnVolumeChangeListener onVolumeChangeListener) {
        player.setOnVolumeChangeListener(onVolumeChangeListener);
    }
}
