/*
 * Consumer that hands each accepted object to the presenter's addErrorListener after a cast.
 */
package com.smaato.sdk.rewarded.csm;

import com.smaato.sdk.core.csm.CsmAdPresenter;
import com.smaato.sdk.core.util.fi.Consumer;

public final class RewardedCsmErrorConsumer implements Consumer {
    public final RewardedCsmAdPresenterImpl presenter;

    public RewardedCsmErrorConsumer(RewardedCsmAdPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        // Unlike the other consumers in this package, the cast targets the core
        // CsmAdPresenter.Listener rather than the rewarded listener type.
        this.presenter.addErrorListener((CsmAdPresenter.Listener) obj);
    }
}
