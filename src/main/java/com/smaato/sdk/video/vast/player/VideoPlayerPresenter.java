/*
 * Connects a VideoPlayer to an optional weakly held VideoPlayerView and to a PresenterCallbacks
 * listener. The constructor registers a lifecycle listener and a volume listener on the player.
 * The lifecycle listener starts a repeating progress poll on start and resume, and stops it on
 * pause, stop, reset, completion and error. Each poll reports a changed position to the callbacks,
 * the progress bar and the skip button manager. A visibility tracker is created when playback
 * starts with a view attached; it fires the impression callback, and pause, stopTracking,
 * clearRepeatable and release destroy it.
 */
package com.smaato.sdk.video.vast.player;

import android.view.Surface;

import com.smaato.sdk.core.tracker.VisibilityTracker;
import com.smaato.sdk.core.tracker.VisibilityTrackerCreator;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.video.utils.RepeatableAction;
import com.smaato.sdk.video.vast.model.VastMediaFileScenario;
import com.smaato.sdk.video.vast.player.exception.VideoPlayerException;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicReference;

final class VideoPlayerPresenter {

    final VideoPlayer player;
    final VideoViewResizeManager resizeManager;
    final RepeatableAction repeatableAction;

    /**
     * Assigned from outside and may be null; every notification is wrapped in Objects.onNotNull,
     * so events with no callbacks set are dropped.
     */
    PresenterCallbacks callbacks;

    private final VisibilityTrackerCreator trackerCreator;
    private final SkipButtonVisibilityManager skipButtonManager;
    /**
     * Holds the current visibility tracker, or null once notifyTracker has destroyed it.
     */
    private final AtomicReference<VisibilityTracker> trackerRef;

    /**
     * The position last reported by updatePlaybackProgress. It starts at 0, so polls that still
     * read 0 report nothing.
     */
    private long lastPositionMillis;
    private final VideoPlayer.LifecycleListener lifecycleListener = new PlayerLifecycleListener(this);
    /**
     * Empty until attachView is called, and cleared by clearRepeatable and release, so view
     * updates become no-ops afterwards.
     */
    private WeakReference<VideoPlayerView> viewRef = new WeakReference<>(null);

    VideoPlayerPresenter(VideoPlayer videoPlayer,
                         VastMediaFileScenario vastMediaFileScenario,
                         VideoViewResizeManager videoViewResizeManager,
                         SkipButtonVisibilityManager skipButtonVisibilityManager,
                         VisibilityTrackerCreator trackerCreator,
                         RepeatableActionFactory repeatableActionFactory) {

        this.player = Objects.requireNonNull(videoPlayer);
        final VastMediaFileScenario vastMediaFileScenario1 = Objects.requireNonNull(vastMediaFileScenario);
        this.resizeManager = Objects.requireNonNull(videoViewResizeManager);
        this.skipButtonManager = Objects.requireNonNull(skipButtonVisibilityManager);
        this.trackerCreator = Objects.requireNonNull(trackerCreator);
        // Each run of the action calls updatePlaybackProgress. The listener below controls when it
        // runs.
        this.repeatableAction = Objects.requireNonNull(repeatableActionFactory.createRepeatableAction(this::updatePlaybackProgress));
        this.trackerRef = new AtomicReference<>();

        videoPlayer.setLifecycleListener(lifecycleListener);
        videoPlayer.setOnVolumeChangeListener(this::onVolumeChanged);
    }

    public void startVisibilityTracking(VideoPlayerView view) {
        // The tracker calls notifyImpression as its visibility callback. Any tracker already in
        // trackerRef is overwritten, not destroyed.
        this.trackerRef.set(trackerCreator.createTracker(view, this::notifyImpression));
    }

    public void updateProgress(long currentTimeMillis, long durationMillis, VideoPlayerView view) {
        view.updateProgressBar(currentTimeMillis, durationMillis);
        skipButtonManager.onProgressChange(currentTimeMillis, view);
    }

    /**
     * Clears trackerRef even if the given tracker is not the one it currently holds.
     */
    public void destroyTracker(VisibilityTracker tracker) {
        tracker.destroy();
        trackerRef.set(null);
    }

    public void notifyImpression() {
        Objects.onNotNull(callbacks, PresenterCallbacks::onVideoImpression);
    }

    final void onViewSizeChanged(float w, float h) {
        Objects.onNotNull(callbacks, cbs -> cbs.onViewSizeChanged(w, h));
    }

    /**
     * Destroys the tracker and detaches the surface before pausing. The progress poll stops only
     * once the player reports onPaused.
     */
    final void pause() {
        notifyTracker();
        player.setSurface(null);
        player.pause();
    }

    /**
     * Visibility tracking starts only when a view is still attached. The surface is set before
     * start() so that playback has somewhere to render.
     */
    final void startPlayback(Surface surface) {
        Objects.onNotNull(viewRef.get(), this::startVisibilityTracking);
        player.setSurface(surface);
        player.start();
    }

    final void stopTracking() {
        Objects.onNotNull(callbacks, PresenterCallbacks::onStop);
        notifyTracker();
    }

    /**
     * Only an exact volume of 0 counts as muted, so 0 becomes 1 and any other level, such as 0.5,
     * becomes 0.
     */
    final void toggleMute() {
        final float currentVolume = player.getCurrentVolume();
        final boolean muted = currentVolume == 0;
        player.setVolume(muted ? 1 : 0);
    }

    /**
     * Drops the view and the tracker but leaves the player and the progress poll untouched.
     */
    final void clearRepeatable() {
        viewRef.clear();
        notifyTracker();
    }

    /**
     * The view and tracker are dropped before the player is stopped and released, so late events
     * no longer reach the view.
     */
    final void release() {
        viewRef.clear();
        notifyTracker();
        player.stop();
        player.release();
    }

    private final class PlayerLifecycleListener implements VideoPlayer.LifecycleListener {
        final VideoPlayerPresenter presenter;

        PlayerLifecycleListener(VideoPlayerPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public final void onError(VideoPlayer mp, VideoPlayerException e) {
            Objects.onNotNull(presenter.callbacks, PresenterCallbacks::onError);
            presenter.repeatableAction.stop();
        }

        @Override
        public final void onCompleted(VideoPlayer mp) {
            Objects.onNotNull(presenter.callbacks, PresenterCallbacks::onCompleted);
            presenter.repeatableAction.stop();
        }

        @Override
        public final void onSeekComplete(VideoPlayer mp) {
        }

        @Override
        public final void onPaused(VideoPlayer mp) {
            Objects.onNotNull(presenter.callbacks, PresenterCallbacks::onPause);
            presenter.repeatableAction.stop();
        }

        @Override
        public final void onResumed(VideoPlayer mp) {
            presenter.repeatableAction.start();
            Objects.onNotNull(presenter.callbacks, PresenterCallbacks::onResume);
        }

        /**
         * The action starts before onStart, which receives the player's duration and volume at
         * that moment.
         */
        @Override
        public final void onStarted(VideoPlayer mp) {
            presenter.repeatableAction.start();
            Objects.onNotNull(presenter.callbacks, callbacks -> callbacks.onStart(mp.getDuration(), mp.getCurrentVolume()));
        }

        @Override
        public final void onStopped(VideoPlayer mp) {
            presenter.repeatableAction.stop();
        }

        @Override
        public final void onReset(VideoPlayer mp) {
            presenter.repeatableAction.stop();
        }

        @Override
        public final void onReleased(VideoPlayer mp) {
            // do nothing
        }
    }

    private void notifyTracker() {
        Objects.onNotNull(trackerRef.get(), this::destroyTracker);
    }

    /**
     * Runs on every tick of the repeatable action. If the position is unchanged, for example 1200
     * on two ticks in a row, the second tick does nothing.
     */
    private void updatePlaybackProgress() {
        final long currentPosition = player.getCurrentPositionMillis();

        if (currentPosition != lastPositionMillis) {
            lastPositionMillis = currentPosition;

            final long durationMillis = this.player.getDuration();

            Objects.onNotNull(callbacks, cbs -> cbs.onTimeRange(currentPosition, durationMillis));

            Objects.onNotNull(viewRef.get(), view -> updateProgress(currentPosition, durationMillis, view));
        }
    }

    /**
     * Called by the player's volume listener, so the icon and the callbacks follow every volume
     * change, including toggleMute and the initial mute set by the loader.
     */
    private void onVolumeChanged(float volume) {
        final boolean muted = volume == 0;

        Objects.onNotNull(viewRef.get(), view -> view.changeMuteIcon(muted));

        Objects.onNotNull(callbacks, cbs -> {
            if (muted) {
                cbs.onMute();
            } else {
                cbs.onUnmute();
            }
        });
    }

    interface PresenterCallbacks {
        void onStart(long duration, float volume);

        void onStop();

        void onPause();

        void onResume();

        void onCompleted();

        void onError();

        void onTimeRange(long currentPositionMillis, long durationMillis);

        void onMute();

        void onUnmute();

        void onViewSizeChanged(float width, float height);

        void onVideoImpression();
    }

    /**
     * Replaces any previous view reference, registers this presenter on the view, and syncs the
     * mute icon with the player's current volume.
     */
    final void attachView(VideoPlayerView view) {
        this.viewRef = new WeakReference<>(view);
        view.setVideoPlayerPresenter(this);
        view.changeMuteIcon(player.getCurrentVolume() == 0);
    }
}
