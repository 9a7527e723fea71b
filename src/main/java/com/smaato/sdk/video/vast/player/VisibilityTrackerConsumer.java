/*
 * Hands each received VisibilityTracker to the VideoPlayerPresenter given at construction through
 * setVisibilityTracker, so a tracker supplied as a Consumer argument reaches the presenter.
 */
package com.smaato.sdk.video.vast.player;

import com.smaato.sdk.core.tracker.VisibilityTracker;
import com.smaato.sdk.core.util.fi.Consumer;

public final class VisibilityTrackerConsumer implements Consumer {
    public final VideoPlayerPresenter controller;

    public VisibilityTrackerConsumer(VideoPlayerPresenter controller) {
        this.controller = controller;
    }

    @Override
    public final void accept(Object o) {
        // A non-VisibilityTracker argument throws ClassCastException before the presenter is
        // touched.
        controller.setVisibilityTracker((VisibilityTracker)o);
    }
}
