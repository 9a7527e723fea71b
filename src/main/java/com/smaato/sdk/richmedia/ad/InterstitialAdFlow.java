/*
 * Configures the generic rich media ad flow for interstitial ads. The constructor passes the
 * logger, parser, interactor factory, web view source and loaded web view cache straight to
 * RichMediaAdFlow. It bundles the viewability and MRAID dependencies into a
 * RichMediaInteractorFunction, which it passes as the fourth argument. The static createPresenter
 * builds a RichMediaAdController from those same kinds of dependencies plus an interactor that
 * already exists, so the interactor has to be created before any presenter.
 */
package com.smaato.sdk.richmedia.ad;

import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.analytics.WebViewViewabilityTracker;
import com.smaato.sdk.core.appbgdetection.AppBackgroundDetector;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.util.fi.Function;
import com.smaato.sdk.core.util.notifier.Timer;
import com.smaato.sdk.richmedia.ad.tracker.RichMediaVisibilityTrackerCreator;
import com.smaato.sdk.richmedia.mraid.MraidConfigurator;

final class InterstitialAdFlow extends RichMediaAdFlow<InterstitialAdPresenter> {

    InterstitialAdFlow(Logger logger,
                       RichMediaAdResponseParser richMediaAdResponseParser,
                       RichMediaVisibilityTrackerCreator richMediaVisibilityTrackerCreator,
                       Timer durationTimerForViewabilityV2,
                       AppBackgroundDetector appBackgroundDetector,
                       MraidConfigurator mraidConfigurator,
                       Function<RichMediaAdObject, RichMediaAdInteractor> richMediaAdInteractorFactory,
                       WebViewViewabilityTracker webViewViewabilityTracker,
                       WebViewSource webViewSource,
                       LoadedWebViewCache loadedWebViewCache) {
        // This class keeps no fields, so the tracker creator, timer, background detector,
        // configurator and viewability tracker reach the rest of the flow only through the
        // RichMediaInteractorFunction built here.
        super(
                logger,
                richMediaAdResponseParser,
                richMediaAdInteractorFactory,
                new RichMediaInteractorFunction(
                        logger,
                        richMediaVisibilityTrackerCreator,
                        durationTimerForViewabilityV2,
                        appBackgroundDetector,
                        mraidConfigurator,
                        webViewViewabilityTracker),
                webViewSource,
                loadedWebViewCache);
    }

    /**
     * Static factory that returns a new RichMediaAdController typed as InterstitialAdPresenter,
     * with nothing cached, so each call yields a separate controller for the given interactor.
     */
    static InterstitialAdPresenter createPresenter(Logger logger,
                                                   RichMediaVisibilityTrackerCreator richMediaVisibilityTrackerCreator,
                                                   Timer durationTimerForViewabilityV2,
                                                   AppBackgroundDetector appBackgroundDetector,
                                                   MraidConfigurator mraidConfigurator,
                                                   WebViewViewabilityTracker webViewViewabilityTracker,
                                                   RichMediaAdInteractor richMediaAdInteractor) {
        return new RichMediaAdController(
                logger,
                richMediaAdInteractor,
                richMediaVisibilityTrackerCreator,
                durationTimerForViewabilityV2,
                appBackgroundDetector,
                mraidConfigurator,
                webViewViewabilityTracker);
    }
}
