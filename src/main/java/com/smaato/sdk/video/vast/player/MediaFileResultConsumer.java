/*
 * Binds a loader to the context of one media-file load, so the Either result that arrives later
 * goes back to that loader with its context. The constructor captures the scenario, error tracker,
 * callback and timings, and accept adds the received result to them.
 */
package com.smaato.sdk.video.vast.player;

import com.smaato.sdk.core.util.Either;
import com.smaato.sdk.video.compose.NonNullConsumer;
import com.smaato.sdk.video.vast.model.VastMediaFileScenario;
import com.smaato.sdk.video.vast.tracking.VastErrorTracker;

public final class MediaFileResultConsumer implements NonNullConsumer<Either> {

    public final VideoPlayerLoader videoPlayerLoader;
    public final VastMediaFileScenario scenario;
    public final VastErrorTracker vastErrorTracker;
    public final NonNullConsumer callback;
    public final VideoTimings videoTimings;

    public MediaFileResultConsumer(VideoPlayerLoader videoPlayerLoader, VastMediaFileScenario scenario, VastErrorTracker vastErrorTracker, NonNullConsumer callback, VideoTimings videoTimings) {
        this.videoPlayerLoader = videoPlayerLoader;
        this.scenario = scenario;
        this.vastErrorTracker = vastErrorTracker;
        this.callback = callback;
        this.videoTimings = videoTimings;
    }

    @Override
    public final void accept(Either mediaFileResult) {
        videoPlayerLoader.handleMediaFile(scenario, vastErrorTracker, callback, videoTimings, mediaFileResult);
    }
}
