/*
 * Captures a start and end float pair and, for each event listener it is handed, passes both
 * values with that listener to VastVideoPlayerModel.notifyPlaybackRatio.
 */
package com.smaato.sdk.video.vast.player;

import com.smaato.sdk.core.util.fi.Consumer;

public final class PlaybackRatioConsumer implements Consumer<VastVideoPlayer.EventListener> {

    /**
     * Both values are fixed at construction, so repeated accept calls report the same pair.
     */
    public final float startValue;
    public final float endValue;

    public PlaybackRatioConsumer(float startValue, float endValue) {
        this.startValue = startValue;
        this.endValue = endValue;
    }

    @Override
    public void accept(VastVideoPlayer.EventListener listener) {
        VastVideoPlayerModel.notifyPlaybackRatio(startValue, endValue, listener);
    }
}
