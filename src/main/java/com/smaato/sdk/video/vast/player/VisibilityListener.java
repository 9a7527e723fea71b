/*
 * Adapts a VideoPlayerPresenter to VisibilityTrackerListener by forwarding each onVisibilityHappen
 * call to the presenter's own onVisibilityHappen.
 */
package com.smaato.sdk.video.vast.player;

import com.smaato.sdk.core.tracker.VisibilityTrackerListener;

public final class VisibilityListener implements VisibilityTrackerListener {
    /**
     * Fixed at construction, so all callbacks reach this one presenter.
     */
    public final VideoPlayerPresenter controller;

    public VisibilityListener(VideoPlayerPresenter controller) {
        this.controller = controller;
    }

    @Override
    public final void onVisibilityHappen() {
        controller.onVisibilityHappen();
    }
}
