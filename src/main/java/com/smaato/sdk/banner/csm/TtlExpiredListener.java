/*
 * Relays the interactor's TTL-expired callback to the presenter: onTTLExpired passes the expiring
 * AdInteractor straight to the presenter's onTtlExpired.
 */
package com.smaato.sdk.banner.csm;

import com.smaato.sdk.core.ad.AdInteractor;

public final class TtlExpiredListener implements AdInteractor.TtlListener {
    public final BannerCsmAdPresenterImpl presenter;

    public TtlExpiredListener(BannerCsmAdPresenterImpl impl) {
        this.presenter = impl;
    }

    @Override
    public void onTTLExpired(AdInteractor adInteractor) {
        presenter.onTtlExpired(adInteractor);
    }
}
