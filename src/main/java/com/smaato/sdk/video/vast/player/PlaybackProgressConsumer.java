/*
 * Defers a progress update until a player view is available: both positions are fixed at
 * construction and passed with the view to the presenter's updateProgress.
 */
package com.smaato.sdk.video.vast.player;

import com.smaato.sdk.core.util.fi.Consumer;

public final class PlaybackProgressConsumer implements Consumer<VideoPlayerView> {

    public final VideoPlayerPresenter target;
    public final long start;
    public final long end;

    public PlaybackProgressConsumer(VideoPlayerPresenter target, long start, long end) {
        this.target = target;
        this.start = start;
        this.end = end;
    }

    @Override
    public final void accept(VideoPlayerView view) {
        target.updateProgress(start, end, view);
    }
}
