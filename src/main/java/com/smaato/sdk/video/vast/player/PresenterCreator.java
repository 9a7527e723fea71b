/*
 * Stores everything a VastVideoPlayerBuilder needs to create a presenter except one value, an
 * Either. When accept receives that Either, it calls builder.createPresenter with the stored
 * logger, API context, scenario, model and consumer, followed by the Either. The constructor fixes
 * all the other arguments, so one creator can be used for each Either it receives.
 */
package com.smaato.sdk.video.vast.player;

import com.smaato.sdk.core.framework.SomaApiContext;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.util.Either;
import com.smaato.sdk.video.compose.NonNullConsumer;
import com.smaato.sdk.video.vast.model.VastScenario;

public final class PresenterCreator implements NonNullConsumer {
    public final VastVideoPlayerBuilder builder;
    public final Logger logger;
    public final SomaApiContext somaApiContext;
    public final VastScenario vastScenario;
    public final VastVideoPlayerModel vastVideoPlayerModel;
    /**
     * Passed to createPresenter together with the Either.
     */
    public final NonNullConsumer nonNullConsumer;

    public PresenterCreator(VastVideoPlayerBuilder vastVideoPlayerBuilder, Logger logger, SomaApiContext somaApiContext, VastScenario vastScenario, VastVideoPlayerModel vastVideoPlayerModel, NonNullConsumer nonNullConsumer) {
        this.builder = vastVideoPlayerBuilder;
        this.logger = logger;
        this.somaApiContext = somaApiContext;
        this.vastScenario = vastScenario;
        this.vastVideoPlayerModel = vastVideoPlayerModel;
        this.nonNullConsumer = nonNullConsumer;
    }

    @Override
    public final void accept(Object obj) {
        // The Either is cast and goes last, after the five stored values.
        this.builder.createPresenter(this.logger, this.somaApiContext, this.vastScenario, this.vastVideoPlayerModel, this.nonNullConsumer, (Either) obj);
    }
}
