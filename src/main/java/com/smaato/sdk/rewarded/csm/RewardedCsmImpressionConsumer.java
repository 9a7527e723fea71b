/*
 * Consumer that casts each accepted object to the rewarded presenter listener and passes it to the
 * held presenter's addListener.
 */
package com.smaato.sdk.rewarded.csm;

import com.smaato.sdk.core.util.fi.Consumer;

public final class RewardedCsmImpressionConsumer implements Consumer {
    public final RewardedCsmAdPresenterImpl presenter;

    public RewardedCsmImpressionConsumer(RewardedCsmAdPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        // Any argument that is not that listener type fails with ClassCastException.
        this.presenter.addListener((RewardedCsmAdPresenter.Listener) obj);
    }
}
