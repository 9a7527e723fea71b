/*
 * Turns a VAST media file scenario into a ready VideoPlayerPresenter, or into an exception, and
 * reports each outcome through a consumer callback. loadVideoPlayer hands the scenario's media
 * file to the preparer. The preparer's result comes back through onVideoPlayerPrepared. There, a
 * player whose duration strays too far from the scenario's duration is rejected, and any other
 * player is muted and wrapped in a presenter. Every failure path records a player state with an
 * error code on the VastErrorTracker before the consumer receives the exception.
 */
package com.smaato.sdk.video.vast.player;

import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.tracker.VisibilityTrackerCreator;
import com.smaato.sdk.core.util.Either;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.video.compose.NonNullConsumer;
import com.smaato.sdk.video.vast.model.MediaFile;
import com.smaato.sdk.video.vast.model.VastMediaFileScenario;
import com.smaato.sdk.video.vast.player.exception.MalformedVideoPlayerException;
import com.smaato.sdk.video.vast.player.exception.UnsupportedVideoPlayerException;
import com.smaato.sdk.video.vast.tracking.VastErrorTracker;
import com.smaato.sdk.video.vast.tracking.macro.PlayerState;

class VideoPlayerLoader {

    private final VideoPlayerPreparer preparer;
    private final VisibilityTrackerCreator trackerCreator;
    private final RepeatableActionFactory repeatableActionFactory;
    /**
     * The constructor always sets this to true, so every presenter built here starts with the
     * player volume at 0.
     */
    private final boolean startMuted;

    VideoPlayerLoader(VideoPlayerPreparer preparer, VisibilityTrackerCreator trackerCreator, RepeatableActionFactory repeatableActionFactory) {
        this.preparer = Objects.requireNonNull(preparer);
        this.trackerCreator = Objects.requireNonNull(trackerCreator);
        this.repeatableActionFactory = Objects.requireNonNull(repeatableActionFactory);
        this.startMuted = true;
    }

    final void loadVideoPlayer(Logger logger, VastMediaFileScenario vastMediaFileScenario, final VastErrorTracker errorTracker, NonNullConsumer<Either<VideoPlayerPresenter, Exception>> onPlayerCommittedCallback, VideoTimings videoTimings) {
        Objects.requireNonNull(logger);
        Objects.requireNonNull(onPlayerCommittedCallback);

        final MediaFile mediaFile = vastMediaFileScenario.mediaFile;

        // The lambda captures the scenario, tracker, consumer and timings, so the preparer's
        // asynchronous result can be routed into onVideoPlayerPrepared with all the context it
        // needs.
        final NonNullConsumer<Either<VideoPlayer, Exception>> onPlayerPrepared = playerResult ->
                onVideoPlayerPrepared(vastMediaFileScenario, errorTracker, onPlayerCommittedCallback, videoTimings, playerResult);

        preparer.prepareNewVideoPlayer(logger, mediaFile, onPlayerPrepared);
    }


    /**
     * Reached with the preparer's Either result. The consumer is called exactly once on each path:
     * a presenter on success, or the exception on a duration mismatch or preparation failure.
     */
    public void onVideoPlayerPrepared(VastMediaFileScenario vastMediaFileScenario, final VastErrorTracker errorTracker, NonNullConsumer<Either<VideoPlayerPresenter, Exception>> onPlayerCommittedCallback, VideoTimings videoTimings, Either<VideoPlayer, Exception> playerResult) {
        final MediaFile mediaFile = vastMediaFileScenario.mediaFile;

        // A null right side means success. The left side must then be non-null, otherwise
        // requireNonNull throws instead of the consumer being called.
        if (playerResult.right() == null) {

            final VideoPlayer videoPlayer = Objects.requireNonNull(playerResult.left());

            final long playerDuration = videoPlayer.getDuration();
            final long expectedDuration = vastMediaFileScenario.duration;
            final long threeSeconds = 3000L;

            // Both durations are compared in the same units. For example, with a player duration
            // of 33000 and an expected duration of 30000, the deviation is 3000, which is not
            // greater than the limit and passes; 33001 would fail.
            final long deviation = Math.abs(playerDuration - expectedDuration);

            if (deviation > threeSeconds) {
                final PlayerState playerState = new PlayerState.Builder()
                        .setErrorCode(202)
                        .build();
                errorTracker.track(playerState);
                // Returning here skips creating the presenter, so the consumer gets only the
                // exception for this player.
                onPlayerCommittedCallback.accept(Either.right(new Exception("Video player expecting different duration")));
                return;
            }

            final VideoViewResizeManager videoViewResizeManager = VideoViewResizeManager.create(mediaFile);
            final SkipButtonVisibilityManager skipButtonVisibilityManager = SkipButtonVisibilityManager.create(videoTimings);

            // With startMuted true, this is setVolume(0F).
            videoPlayer.setVolume(startMuted ? 0F : 1F);

            final VideoPlayerPresenter videoPlayerPresenter = new VideoPlayerPresenter(videoPlayer, vastMediaFileScenario,
                    videoViewResizeManager, skipButtonVisibilityManager, trackerCreator, repeatableActionFactory);

            onPlayerCommittedCallback.accept(Either.left(videoPlayerPresenter));
        } else {
            final Exception exception = playerResult.right();
            // The exception is rethrown only so that catch clauses can pick the error code by
            // type. Unsupported or malformed players map to 405, and every other exception maps to
            // 400.
            try {
                throw exception;
            } catch (UnsupportedVideoPlayerException | MalformedVideoPlayerException e) {
                final PlayerState playerState = new PlayerState.Builder()
                        .setErrorCode(405)
                        .build();
                errorTracker.track(playerState);
            } catch (Exception e) {
                final PlayerState playerState = new PlayerState.Builder()
                        .setErrorCode(400)
                        .build();
                errorTracker.track(playerState);
            }

            // The consumer receives the original exception, not the caught alias, whichever code
            // was tracked.
            onPlayerCommittedCallback.accept(Either.right(exception));
        }
    }
}
