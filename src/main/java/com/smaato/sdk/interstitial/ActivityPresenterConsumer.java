/*
 * Consumer that hands each InterstitialAdPresenter it receives to the held activity's
 * setPresenter; the activity field is final, so one instance always targets the same activity.
 */
package com.smaato.sdk.interstitial;

import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.util.fi.Consumer;

public final class ActivityPresenterConsumer implements Consumer<InterstitialAdPresenter> {

    public final InterstitialAdActivity activity;

    public ActivityPresenterConsumer(InterstitialAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(InterstitialAdPresenter presenter) {
        activity.setPresenter(presenter);
    }
}
