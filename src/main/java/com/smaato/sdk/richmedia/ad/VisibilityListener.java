/*
 * Forwards the visibility tracker's signal that the ad became visible to the owning banner
 * controller's handleVisibility.
 */
package com.smaato.sdk.richmedia.ad;

import com.smaato.sdk.richmedia.ad.tracker.VisibilityTrackerListener;

public final class VisibilityListener implements VisibilityTrackerListener {

    public final BannerRichMediaController owner;

    public VisibilityListener(BannerRichMediaController owner) {
        this.owner = owner;
    }

    @Override
    public final void onVisibilityHappen() {
        owner.handleVisibility();
    }
}
