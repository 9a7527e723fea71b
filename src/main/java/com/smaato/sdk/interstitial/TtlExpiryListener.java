/*
 * TTL listener that, when an ad interactor's time to live expires, calls the held manager's
 * onTtlExpired with the stored event listener and that interactor, tying each expiry to one
 * listener.
 */
package com.smaato.sdk.interstitial;

import com.smaato.sdk.core.ad.AdInteractor;

public final class TtlExpiryListener implements AdInteractor.TtlListener {

    public final InterstitialAdImpl manager;
    public final EventListener listener;

    public TtlExpiryListener(InterstitialAdImpl manager, EventListener listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void onTTLExpired(AdInteractor adInteractor) {
        manager.onTtlExpired(listener, adInteractor);
    }
}
