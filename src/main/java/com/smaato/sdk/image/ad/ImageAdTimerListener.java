/*
 * Links a Timer to an interstitial presenter: when the timer reports that its time has passed, the
 * presenter's onCloseInterstitial runs.
 */
package com.smaato.sdk.image.ad;

import com.smaato.sdk.core.util.notifier.Timer;

public final class ImageAdTimerListener implements Timer.Listener {

    public final ImageInterstitialPresenter presenter;

    public ImageAdTimerListener(ImageInterstitialPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onTimePassed() {
        presenter.onCloseInterstitial();
    }
}
