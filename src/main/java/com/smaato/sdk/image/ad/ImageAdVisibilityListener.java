/*
 * Turns a visibility tracker's visibility event into a call to the interstitial presenter's
 * onImageInterstitialVisible, with no check or state of its own.
 */
package com.smaato.sdk.image.ad;

import com.smaato.sdk.core.tracker.VisibilityTrackerListener;

public final class ImageAdVisibilityListener implements VisibilityTrackerListener {

    public final ImageInterstitialPresenter presenter;

    public ImageAdVisibilityListener(ImageInterstitialPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onVisibilityHappen() {
        presenter.onImageInterstitialVisible();
    }
}
