/*
 * Specialises BaseImageAdPresenterFactory for interstitial ad presenters. The constructor hands
 * the logger, parser, resource loader, ad-quality utilities and interactor factory to the base
 * class, and bundles the logger, visibility tracker creator, timer and background detector into an
 * ImageAdInteractorFunction. The static createInterstitialPresenter takes those same four
 * dependencies plus an interactor and builds a new ImageInterstitialPresenter on each call.
 */
package com.smaato.sdk.image.ad;

import android.graphics.Bitmap;

import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.appbgdetection.AppBackgroundDetector;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.resourceloader.ResourceLoader;
import com.smaato.sdk.core.tracker.VisibilityTrackerCreator;
import com.smaato.sdk.core.util.fi.Function;
import com.smaato.sdk.core.util.notifier.Timer;

import java.io.InputStream;

final class ImageInterstitialPresenterFactory extends BaseImageAdPresenterFactory<InterstitialAdPresenter> {
    ImageInterstitialPresenterFactory(Logger logger, Function<ImageAdObject, ImageAdInteractor> imageAdInteractorFactory, ImageAdResponseParser imageAdResponseParser, VisibilityTrackerCreator visibilityTrackerCreator, Timer timer, ResourceLoader<InputStream, Bitmap> resourceLoader, AppBackgroundDetector appBackgroundDetector, ImageAdPresenterBuilderAdQualityViolationUtils adQualityViolationUtils) {
        // The base constructor takes its arguments in a different order from this constructor's
        // parameters, so reorder with care.
        super(logger, imageAdResponseParser, resourceLoader, adQualityViolationUtils, imageAdInteractorFactory, new ImageAdInteractorFunction(logger, visibilityTrackerCreator, timer, appBackgroundDetector));
    }

    /**
     * The interactor comes last here but is the second argument to the ImageInterstitialPresenter
     * constructor.
     */
    static InterstitialAdPresenter createInterstitialPresenter(Logger logger, VisibilityTrackerCreator visibilityTrackerCreator, Timer timer, AppBackgroundDetector appBackgroundDetector, ImageAdInteractor imageAdInteractor) {
        return new ImageInterstitialPresenter(logger, imageAdInteractor, visibilityTrackerCreator, timer, appBackgroundDetector);
    }
}
