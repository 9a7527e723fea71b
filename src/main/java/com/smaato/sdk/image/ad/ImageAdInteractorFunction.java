/*
 * Builds an ImageInterstitialPresenter from an ImageAdInteractor, as a Function that carries the
 * other dependencies the factory needs. The logger, visibility tracker creator, timer and
 * background detector are stored once, when the function is built, and reused on every apply call.
 * So every presenter made through one instance shares those four objects, and only the interactor
 * differs from call to call.
 */
package com.smaato.sdk.image.ad;

import com.smaato.sdk.core.appbgdetection.AppBackgroundDetector;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.tracker.VisibilityTrackerCreator;
import com.smaato.sdk.core.util.fi.Function;
import com.smaato.sdk.core.util.notifier.Timer;

public final class ImageAdInteractorFunction implements Function<ImageAdInteractor, ImageInterstitialPresenter> {

    public final Logger logger;
    public final VisibilityTrackerCreator visibilityTrackerCreator;
    public final Timer timer;
    public final AppBackgroundDetector appBackgroundDetector;

    public ImageAdInteractorFunction(Logger logger, VisibilityTrackerCreator visibilityTrackerCreator, Timer timer, AppBackgroundDetector appBackgroundDetector) {
        this.logger = logger;
        this.visibilityTrackerCreator = visibilityTrackerCreator;
        this.timer = timer;
        this.appBackgroundDetector = appBackgroundDetector;
    }

    @Override
    public ImageInterstitialPresenter apply(ImageAdInteractor imageAdInteractor) {
        // The stored dependencies go to ImageInterstitialPresenterFactory.create first and the
        // interactor last; a new presenter is returned on each call.
        return ImageInterstitialPresenterFactory.create(logger, visibilityTrackerCreator, timer, appBackgroundDetector, imageAdInteractor);
    }
}
