/*
 * Specializes the generic rich media ad flow for banners. It passes its base class the logger, the
 * response parser, the interactor factory, a presenter-building function, the banner presenter
 * factory function and the loaded web view cache. The static createBannerAdPresenter builds a
 * RichMediaBannerAdPresenter from the shared dependencies plus one interactor.
 */
package com.smaato.sdk.richmedia.ad;

import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.analytics.WebViewViewabilityTracker;
import com.smaato.sdk.core.appbgdetection.AppBackgroundDetector;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.util.fi.Function;
import com.smaato.sdk.richmedia.ad.tracker.RichMediaVisibilityTrackerCreator;
import com.smaato.sdk.richmedia.mraid.MraidConfigurator;

final class RichMediaBannerPresenterLoader extends RichMediaAdFlow<BannerAdPresenter> {
    RichMediaBannerPresenterLoader(
            Logger logger,
            RichMediaAdResponseParser richMediaAdResponseParser,
            RichMediaVisibilityTrackerCreator visibilityTrackerCreator,
            AppBackgroundDetector appBackgroundDetector,
            MraidConfigurator mraidConfigurator,
            Function<RichMediaAdObject, RichMediaAdInteractor> richMediaAdInteractorFactory,
            WebViewViewabilityTracker webViewViewabilityTracker,
            PresenterFactoryFunction bannerAdPresenterFactoryFunction,
            LoadedWebViewCache loadedWebViewCache) {
        // The RichMediaPresenterFunction is built here from the visibility tracker creator,
        // background detector, MRAID configurator and viewability tracker, which the base
        // constructor does not take itself. The same logger goes to both the base class and the
        // function.
        super(logger,
                richMediaAdResponseParser,
                richMediaAdInteractorFactory,
                new RichMediaPresenterFunction(logger, visibilityTrackerCreator, appBackgroundDetector, mraidConfigurator, webViewViewabilityTracker),
                bannerAdPresenterFactoryFunction,
                loadedWebViewCache);
    }

    /**
     * Takes the interactor as its last argument, while the presenter constructor expects it
     * second, right after the logger.
     */
    static BannerAdPresenter createBannerAdPresenter(
            Logger logger,
            RichMediaVisibilityTrackerCreator visibilityTrackerCreator,
            AppBackgroundDetector appBackgroundDetector,
            MraidConfigurator mraidConfigurator,
            WebViewViewabilityTracker webViewViewabilityTracker,
            RichMediaAdInteractor richMediaAdInteractor) {
        // Each call creates a new presenter around the given interactor.
        return new RichMediaBannerAdPresenter(logger, richMediaAdInteractor, visibilityTrackerCreator,
                appBackgroundDetector, mraidConfigurator, webViewViewabilityTracker);
    }
}
