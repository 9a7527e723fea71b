/*
 * Turns a RichMediaAdInteractor into an AdPresenter by handing it and five captured collaborators
 * to RichMediaBannerPresenterLoader.createBannerAdPresenter, so the presenter returned always
 * comes from that banner loader.
 */
package com.smaato.sdk.richmedia.ad;

import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.analytics.WebViewViewabilityTracker;
import com.smaato.sdk.core.appbgdetection.AppBackgroundDetector;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.util.fi.Function;
import com.smaato.sdk.richmedia.ad.tracker.RichMediaVisibilityTrackerCreator;
import com.smaato.sdk.richmedia.mraid.MraidConfigurator;

public final class RichMediaPresenterFunction implements Function<RichMediaAdInteractor, AdPresenter> {
    /**
     * Unlike RichMediaInteractorFunction this holds no Timer; the other five collaborators match
     * that class and are only forwarded.
     */
    public final Logger logger;
    public final RichMediaVisibilityTrackerCreator visibilityTrackerCreator;
    public final AppBackgroundDetector backgroundDetector;
    public final MraidConfigurator mraidConfigurator;
    public final WebViewViewabilityTracker viewabilityTracker;

    public RichMediaPresenterFunction(Logger logger, RichMediaVisibilityTrackerCreator visibilityTrackerCreator, AppBackgroundDetector backgroundDetector, MraidConfigurator mraidConfigurator, WebViewViewabilityTracker viewabilityTracker) {
        this.logger = logger;
        this.visibilityTrackerCreator = visibilityTrackerCreator;
        this.backgroundDetector = backgroundDetector;
        this.mraidConfigurator = mraidConfigurator;
        this.viewabilityTracker = viewabilityTracker;
    }

    @Override
    public AdPresenter apply(RichMediaAdInteractor interactor) {
        return RichMediaBannerPresenterLoader.createBannerAdPresenter(logger, visibilityTrackerCreator, backgroundDetector, mraidConfigurator, viewabilityTracker, interactor);
    }
}
