/*
 * Bridges the core visibility tracker to the element presenter: the tracker's onVisibilityHappen
 * callback is forwarded unchanged to presenter.handleVisibility. This class keeps no state besides
 * that presenter.
 */
package com.smaato.sdk.video.vast.widget.element;

import com.smaato.sdk.core.tracker.VisibilityTrackerListener;

public final class ImplViewEventConsumer implements VisibilityTrackerListener {

    public final VastElementPresenterImpl presenter;

    public ImplViewEventConsumer(VastElementPresenterImpl vastElementPresenterImpl) {
        this.presenter = vastElementPresenterImpl;
    }

    @Override
    public final void onVisibilityHappen() {
        this.presenter.handleVisibility();
    }
}
