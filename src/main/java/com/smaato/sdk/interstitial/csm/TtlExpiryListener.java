/*
 * Routes an interactor's TTL-expiry notification to InterstitialCsmAdPresenterImpl.onTtlExpired,
 * passing along the interactor whose TTL expired.
 */
package com.smaato.sdk.interstitial.csm;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.ad.AdInteractor;

public final class TtlExpiryListener implements AdInteractor.TtlListener {
    public final InterstitialCsmAdPresenterImpl presenterImpl;

    public TtlExpiryListener(InterstitialCsmAdPresenterImpl presenterImpl) {
        this.presenterImpl = presenterImpl;
    }

    @Override
    public void onTTLExpired(@NonNull AdInteractor interactor) {
        presenterImpl.onTtlExpired(interactor);
    }
}
