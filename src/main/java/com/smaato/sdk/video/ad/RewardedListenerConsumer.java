/*
 * Wraps a RewardedVideoAdPresenter as a Consumer that forwards each accepted
 * RewardedAdPresenter.Listener to the presenter's notifyRewardedListener.
 */
package com.smaato.sdk.video.ad;

import com.smaato.sdk.core.ad.RewardedAdPresenter;
import com.smaato.sdk.core.util.fi.Consumer;

public final class RewardedListenerConsumer implements Consumer {
    public final RewardedVideoAdPresenter presenter;

    public RewardedListenerConsumer(RewardedVideoAdPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object listener) {
        // Any argument that is not a RewardedAdPresenter.Listener fails at this cast with
        // ClassCastException.
        this.presenter.notifyRewardedListener((RewardedAdPresenter.Listener) listener);
    }
}
