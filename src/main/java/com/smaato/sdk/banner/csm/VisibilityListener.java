/*
 * Bridges a visibility tracker to the presenter. When the tracker reports onVisibilityHappen, this
 * calls the presenter's onVisibilityHappened, passing no data along.
 */
package com.smaato.sdk.banner.csm;

import com.smaato.sdk.core.tracker.VisibilityTrackerListener;

public final class VisibilityListener implements VisibilityTrackerListener {
    public final BannerCsmAdPresenterImpl presenter;

    public VisibilityListener(BannerCsmAdPresenterImpl impl) {
        this.presenter = impl;
    }

    @Override
    public void onVisibilityHappen() {
        presenter.onVisibilityHappened();
    }
}
