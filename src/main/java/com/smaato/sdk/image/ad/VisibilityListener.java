/*
 * Forwards the visibility tracker's callback to the presenter, which sends an IMPRESSION event to
 * the interactor each time it fires.
 */
package com.smaato.sdk.image.ad;

import com.smaato.sdk.core.tracker.VisibilityTrackerListener;

public final class VisibilityListener implements VisibilityTrackerListener {
    public final ImageBannerPresenter presenter;

    public VisibilityListener(ImageBannerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onVisibilityHappen() {
        presenter.triggerImpression();
    }
}
