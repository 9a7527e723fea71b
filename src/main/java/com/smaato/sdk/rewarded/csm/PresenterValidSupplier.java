/*
 * Supplies the presenter's isValid result afresh on each get, so validity is checked at call time
 * rather than captured once.
 */
package com.smaato.sdk.rewarded.csm;

import com.smaato.sdk.core.util.fi.Supplier;

public final class PresenterValidSupplier implements Supplier<Boolean> {

    public final RewardedCsmAdPresenter presenter;

    public PresenterValidSupplier(RewardedCsmAdPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Boolean get() {
        return presenter.isValid();
    }
}
