/*
 * Adapts the controller to VisibilityTrackerListener, so a visibility tracker's onVisibilityHappen
 * reaches the controller captured at construction.
 */
package com.smaato.sdk.richmedia.ad;

import com.smaato.sdk.richmedia.ad.tracker.VisibilityTrackerListener;

public final class VisibilityHappenListener implements VisibilityTrackerListener {

    public final RichMediaAdController controller;

    public VisibilityHappenListener(RichMediaAdController richMediaAdController) {
        this.controller = richMediaAdController;
    }

    @Override
    public final void onVisibilityHappen() {
        this.controller.onVisibilityHappen();
    }
}
