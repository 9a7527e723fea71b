/*
 * Function that builds a banner HTML player ad presenter from a rich media ad interactor. The
 * logger, visibility tracker creator, app background detector, MRAID configurator and viewability
 * tracker are captured once, so every presenter it builds gets these same collaborators and only
 * the interactor changes from call to call.
 */
package com.smaato.sdk.richmedia.ad;

import com.smaato.sdk.core.analytics.WebViewViewabilityTracker;
import com.smaato.sdk.core.appbgdetection.AppBackgroundDetector;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.util.fi.Function;
import com.smaato.sdk.richmedia.ad.tracker.RichMediaVisibilityTrackerCreator;
import com.smaato.sdk.richmedia.mraid.MraidConfigurator;

public final class PresenterFactoryFunction implements Function {
    public final Logger logger;
    public final RichMediaVisibilityTrackerCreator creator;
    public final AppBackgroundDetector detector;
    public final MraidConfigurator configurator;
    public final WebViewViewabilityTracker tracker;

    public PresenterFactoryFunction(Logger logger, RichMediaVisibilityTrackerCreator creator, AppBackgroundDetector detector, MraidConfigurator configurator, WebViewViewabilityTracker tracker) {
        this.logger = logger;
        this.creator = creator;
        this.detector = detector;
        this.configurator = configurator;
        this.tracker = tracker;
    }

    @Override
    public final Object apply(Object input) {
        // All the work is done by BannerHtmlPlayerAdPresenterBuilder.buildPresenter; the input
        // must be a RichMediaAdInteractor, or the cast throws ClassCastException.
        return BannerHtmlPlayerAdPresenterBuilder.buildPresenter(logger, creator, detector, configurator, tracker, (RichMediaAdInteractor) input);
    }
}
