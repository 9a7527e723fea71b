/*
 * Wraps a close-button change as a Supplier. get() stores the captured flag on the captured ad and
 * returns the boxed value of that flag.
 */
package com.smaato.sdk.rewarded;

import com.smaato.sdk.core.util.fi.Supplier;

public final class CloseButtonStateSupplier implements Supplier {

    public final RewardedInterstitialAdImpl rewardedInterstitialAd;
    public final boolean isCloseButtonEnabled;

    public CloseButtonStateSupplier(RewardedInterstitialAdImpl rewardedInterstitialAd, boolean isCloseButtonEnabled) {
        this.rewardedInterstitialAd = rewardedInterstitialAd;
        this.isCloseButtonEnabled = isCloseButtonEnabled;
    }

    @Override
    public final Object get() {
        // The value returned is whatever setCloseButtonState gives back, which is the flag just
        // assigned.
        return rewardedInterstitialAd.setCloseButtonState(isCloseButtonEnabled);
    }
}
