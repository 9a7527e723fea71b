/*
 * Consumer that stores each PresenterRegistry it receives on the activity fixed at construction,
 * by calling that activity's setPresenterRegistry.
 */
package com.smaato.sdk.interstitial;

import com.smaato.sdk.core.util.fi.Consumer;

public final class ActivityAdConsumer implements Consumer<PresenterRegistry> {

    public final InterstitialAdActivity activity;

    public ActivityAdConsumer(InterstitialAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(PresenterRegistry registry) {
        activity.setPresenterRegistry(registry);
    }
}
