/*
 * Consumer that casts each accepted object to the rewarded presenter listener and installs it
 * through the held presenter's setListener.
 */
package com.smaato.sdk.rewarded.csm;

import com.smaato.sdk.core.util.fi.Consumer;

public final class RewardedCsmPresenterStartConsumer implements Consumer {
    public final RewardedCsmAdPresenterImpl presenter;

    public RewardedCsmPresenterStartConsumer(RewardedCsmAdPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        // Any argument that is not that listener type fails with ClassCastException.
        this.presenter.setListener((RewardedCsmAdPresenter.Listener) obj);
    }
}
