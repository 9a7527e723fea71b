/*
 * Stateless consumer that releases each InterstitialAdPresenter passed to it; the one shared
 * INSTANCE can serve anywhere a release callback is expected.
 */
package com.smaato.sdk.interstitial;

import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.util.fi.Consumer;

public final class PresenterReleaser implements Consumer<InterstitialAdPresenter> {

    public static final PresenterReleaser INSTANCE = new PresenterReleaser();

    private PresenterReleaser() {
    }

    @Override
    public void accept(InterstitialAdPresenter interstitialAdPresenter) {
        interstitialAdPresenter.release();
    }
}
