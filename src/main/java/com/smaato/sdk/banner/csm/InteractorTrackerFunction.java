/*
 * Turns a CsmAdInteractor into a presenter-building call. The trackers, visibility tracker creator
 * and logger fixed at construction are combined with each interactor passed to apply. They are
 * handed to BannerCsmAdPresenterBuilder.createPresenter, whose result is returned as is.
 */
package com.smaato.sdk.banner.csm;

import com.smaato.sdk.core.csm.CsmAdInteractor;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.tracker.VisibilityTrackerCreator;
import com.smaato.sdk.core.util.fi.Function;

public final class InteractorTrackerFunction implements Function<CsmAdInteractor, Object> {

    public final Iterable trackers;
    public final VisibilityTrackerCreator creator;
    public final Logger logger;

    public InteractorTrackerFunction(Iterable iterable, VisibilityTrackerCreator creator, Logger logger) {
        this.trackers = iterable;
        this.creator = creator;
        this.logger = logger;
    }

    @Override
    public Object apply(CsmAdInteractor csmAdInteractor) {
        return BannerCsmAdPresenterBuilder.createPresenter(this.trackers, this.creator, this.logger, csmAdInteractor);
    }
}
