/*
 * Consumer that casts each accepted object to the rewarded presenter listener and registers it
 * through the held presenter's addShowListener.
 */
package com.smaato.sdk.rewarded.csm;

import com.smaato.sdk.core.util.fi.Consumer;

public final class RewardedCsmShowConsumer implements Consumer {
    public final RewardedCsmAdPresenterImpl presenter;

    public RewardedCsmShowConsumer(RewardedCsmAdPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        // Any argument that is not that listener type fails with ClassCastException.
        this.presenter.addShowListener((RewardedCsmAdPresenter.Listener) obj);
    }
}
