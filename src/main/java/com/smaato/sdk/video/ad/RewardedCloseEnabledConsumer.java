/*
 * Wraps a RewardedVideoAdPresenter as a Consumer that hands each accepted OnCloseEnabledListener
 * to the presenter's notifyCloseEnabled.
 */
package com.smaato.sdk.video.ad;

import com.smaato.sdk.core.ad.RewardedAdPresenter;
import com.smaato.sdk.core.util.fi.Consumer;

public final class RewardedCloseEnabledConsumer implements Consumer {
    public final RewardedVideoAdPresenter presenter;

    public RewardedCloseEnabledConsumer(RewardedVideoAdPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object listener) {
        // The cast targets OnCloseEnabledListener, so a plain rewarded Listener fails here unless
        // it also implements that interface.
        this.presenter.notifyCloseEnabled((RewardedAdPresenter.OnCloseEnabledListener) listener);
    }
}
