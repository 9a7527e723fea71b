/*
 * Builds a VastVideoPlayerPresenter in two steps: createPresenter asks the VideoPlayerLoader to
 * load the scenario's media file, and onLoaded turns the load result into the final presenter. On
 * success, onLoaded adds an icon presenter, a companion presenter and a state machine from the
 * held factories. Both outcomes reach the caller through one callback as an Either, with the
 * presenter on the left and an Exception on the right.
 */
package com.smaato.sdk.video.vast.player;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.smaato.sdk.core.framework.SomaApiContext;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.tracker.VisibilityTrackerCreator;
import com.smaato.sdk.core.util.Either;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.StateMachine;
import com.smaato.sdk.video.compose.NonNullConsumer;
import com.smaato.sdk.video.vast.model.VastScenario;
import com.smaato.sdk.video.vast.tracking.VastErrorTracker;
import com.smaato.sdk.video.vast.widget.companion.CompanionPresenterFactory;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter;
import com.smaato.sdk.video.vast.widget.icon.IconPresenterFactory;

class VastVideoPlayerBuilder {

    @NonNull
    private final VideoPlayerLoader loader;
    @NonNull
    private final CompanionPresenterFactory companionPresenterFactory;
    @NonNull
    private final IconPresenterFactory iconPresenterFactory;
    @NonNull
    private final VastVideoPlayerStateMachineFactory stateMachineFactory;

    /**
     * A null dependency fails here at construction rather than later during loading.
     */
    VastVideoPlayerBuilder(@NonNull VideoPlayerLoader loader,
                           @NonNull CompanionPresenterFactory companionPresenterFactory,
                           @NonNull IconPresenterFactory iconPresenterFactory,
                           @NonNull VisibilityTrackerCreator visibilityTrackerCreator,
                           @NonNull VastVideoPlayerStateMachineFactory stateMachineFactory) {
        this.loader = Objects.requireNonNull(loader);
        this.companionPresenterFactory = Objects.requireNonNull(companionPresenterFactory);
        this.iconPresenterFactory = Objects.requireNonNull(iconPresenterFactory);
        Objects.requireNonNull(visibilityTrackerCreator);
        this.stateMachineFactory = Objects.requireNonNull(stateMachineFactory);
    }

    /**
     * Starts the load and returns at once, and the outcome arrives later through callback. A null
     * vastErrorTracker is passed straight to the loader.
     */
    final void createPresenter(
            @NonNull Logger logger,
            @NonNull SomaApiContext somaApiContext,
            @NonNull VastScenario vastScenario,
            @NonNull VastVideoPlayerModel playerModel,
            @Nullable VastErrorTracker vastErrorTracker,
            @NonNull NonNullConsumer<Either<VastVideoPlayerPresenter, Exception>> callback,
            @NonNull VideoTimings videoTimings) {

        Objects.requireNonNull(logger);
        Objects.requireNonNull(somaApiContext);
        Objects.requireNonNull(playerModel);
        Objects.requireNonNull(callback);

        // LoaderCallback receives this builder plus every argument onLoaded takes apart from the
        // result.
        loader.load(logger, vastScenario.vastMediaFileScenario, vastErrorTracker, new LoaderCallback(
                this, logger, somaApiContext, vastScenario, playerModel, callback), videoTimings);
    }

    /**
     * Turns one load result into the caller's answer, and calls callback at most once, with either
     * the error or the new presenter.
     */
    public void onLoaded(Logger logger,
                         SomaApiContext somaApiContext,
                         VastScenario vastScenario,
                         VastVideoPlayerModel playerModel,
                         NonNullConsumer<Either<VastVideoPlayerPresenter, Exception>> callback,
                         Either<VideoPlayerPresenter, Exception> result) {

        final Exception error = result.right();
        // An error takes precedence even if a presenter is also present, and no widgets or state
        // machine are built in that case.
        if (error != null) {
            callback.accept(Either.right(error));
            return;
        }

        // With no error, a missing presenter fails in requireNonNull instead of reaching the
        // callback as null.
        final VideoPlayerPresenter videoPlayerPresenter = Objects.requireNonNull(result.left());
        // The icon presenter needs only the media-file part of the scenario, while the companion
        // presenter takes the whole scenario.
        final VastElementPresenter iconWidget = iconPresenterFactory.create(logger, vastScenario.vastMediaFileScenario, somaApiContext);
        final VastElementPresenter companionWidget = companionPresenterFactory.create(logger, vastScenario, somaApiContext);
        final StateMachine<VideoPlayerState, VideoPlayerEvent> stateMachine = stateMachineFactory.create(vastScenario);

        callback.accept(Either.left(new VastVideoPlayerPresenter(
                logger, playerModel, companionWidget, iconWidget, videoPlayerPresenter, stateMachine)
        ));
    }
}
