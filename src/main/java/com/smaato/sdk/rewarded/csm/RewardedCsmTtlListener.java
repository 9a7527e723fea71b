/*
 * Implements the core interactor TTL listener by forwarding each onTTLExpired call to the held
 * presenter's handleTtlExpired.
 */
package com.smaato.sdk.rewarded.csm;

import com.smaato.sdk.core.ad.AdInteractor;

public final class RewardedCsmTtlListener implements AdInteractor.TtlListener {
    public final RewardedCsmAdPresenterImpl presenter;

    public RewardedCsmTtlListener(RewardedCsmAdPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onTTLExpired(AdInteractor adInteractor) {
        // The interactor reported as expired is passed through unchanged.
        this.presenter.handleTtlExpired(adInteractor);
    }
}
