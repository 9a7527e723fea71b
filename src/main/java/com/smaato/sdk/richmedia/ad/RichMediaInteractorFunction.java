/*
 * Builds a RichMediaAdInteractor from an existing one: apply passes the input interactor together
 * with six captured collaborators to RichMediaInteractorFactory.createInteractor and returns what
 * that builds. All collaborators are fixed at construction, so each apply call uses the same
 * logger, visibility tracker creator, timer, background detector, MRAID configurator and
 * viewability tracker.
 */
package com.smaato.sdk.richmedia.ad;

import com.smaato.sdk.core.analytics.WebViewViewabilityTracker;
import com.smaato.sdk.core.appbgdetection.AppBackgroundDetector;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.util.fi.Function;
import com.smaato.sdk.core.util.notifier.Timer;
import com.smaato.sdk.richmedia.ad.tracker.RichMediaVisibilityTrackerCreator;
import com.smaato.sdk.richmedia.mraid.MraidConfigurator;

public final class RichMediaInteractorFunction implements Function<RichMediaAdInteractor, RichMediaAdInteractor> {

    /**
     * These fields are only forwarded; this class calls no methods on them itself.
     */
    public final Logger logger;
    public final RichMediaVisibilityTrackerCreator visibilityTrackerCreator;
    public final Timer timer;
    public final AppBackgroundDetector backgroundDetector;
    public final MraidConfigurator mraidConfigurator;
    public final WebViewViewabilityTracker viewabilityTracker;

    public RichMediaInteractorFunction(Logger logger, RichMediaVisibilityTrackerCreator visibilityTrackerCreator, Timer timer, AppBackgroundDetector backgroundDetector, MraidConfigurator mraidConfigurator, WebViewViewabilityTracker viewabilityTracker) {
        this.logger = logger;
        this.visibilityTrackerCreator = visibilityTrackerCreator;
        this.timer = timer;
        this.backgroundDetector = backgroundDetector;
        this.mraidConfigurator = mraidConfigurator;
        this.viewabilityTracker = viewabilityTracker;
    }

    @Override
    public RichMediaAdInteractor apply(RichMediaAdInteractor interactor) {
        return RichMediaInteractorFactory.createInteractor(logger, visibilityTrackerCreator, timer, backgroundDetector, mraidConfigurator, viewabilityTracker, interactor);
    }
}
