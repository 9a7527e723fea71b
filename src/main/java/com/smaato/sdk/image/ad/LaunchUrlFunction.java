/*
 * Adapts ImageAdFactory.launchClickUrl to the SDK's Function interface. The four dependencies are
 * captured at construction, and each apply call passes them, together with its argument, to that
 * factory method and returns the result.
 */
package com.smaato.sdk.image.ad;

import com.smaato.sdk.core.analytics.Analytics;
import com.smaato.sdk.core.appbgdetection.AppBackgroundDetector;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.tracker.VisibilityTrackerCreator;
import com.smaato.sdk.core.util.fi.Function;

public final class LaunchUrlFunction implements Function {
    public final Logger logger;
    public final VisibilityTrackerCreator trackerCreator;
    public final AppBackgroundDetector appBackgroundDetector;
    public final Analytics analytics;

    public LaunchUrlFunction(Logger logger, VisibilityTrackerCreator trackerCreator, AppBackgroundDetector appBackgroundDetector, Analytics analytics) {
        this.logger = logger;
        this.trackerCreator = trackerCreator;
        this.appBackgroundDetector = appBackgroundDetector;
        this.analytics = analytics;
    }

    @Override
    public final Object apply(Object interactor) {
        // The argument must be an ImageAdInteractor; any other type makes the cast throw
        // ClassCastException.
        return ImageAdFactory.launchClickUrl(this.logger, this.trackerCreator, this.appBackgroundDetector, this.analytics, (ImageAdInteractor) interactor);
    }
}
