/*
 * A Supplier whose get() asks the captured presenter isValid() and returns the result boxed as a
 * Boolean. RewardedInterstitialAdImpl runs it through its handler and casts the result back.
 */
package com.smaato.sdk.rewarded;

import com.smaato.sdk.core.ad.RewardedAdPresenter;
import com.smaato.sdk.core.util.fi.Supplier;

public final class PresenterValiditySupplier implements Supplier {

    public final RewardedAdPresenter presenter;

    public PresenterValiditySupplier(RewardedAdPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object get() {
        return presenter.isValid();
    }
}
