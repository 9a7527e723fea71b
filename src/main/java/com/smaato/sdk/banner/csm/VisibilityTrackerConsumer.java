/*
 * Consumer that hands each VisibilityTracker it receives to the presenter's addVisibilityTracker.
 * The presenter is fixed at construction, and this class does nothing else with the tracker.
 */
package com.smaato.sdk.banner.csm;

import com.smaato.sdk.core.tracker.VisibilityTracker;
import com.smaato.sdk.core.util.fi.Consumer;

public final class VisibilityTrackerConsumer implements Consumer<VisibilityTracker> {
    public final BannerCsmAdPresenterImpl presenter;

    public VisibilityTrackerConsumer(BannerCsmAdPresenterImpl impl) {
        this.presenter = impl;
    }

    @Override
    public void accept(VisibilityTracker visibilityTracker) {
        presenter.addVisibilityTracker(visibilityTracker);
    }
}
