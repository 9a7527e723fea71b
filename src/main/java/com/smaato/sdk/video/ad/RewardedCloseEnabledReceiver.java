/*
 * Wraps a RewardedVideoAdPresenter as a Consumer that hands each accepted OnCloseEnabledListener
 * to the presenter's dispatchCloseEnabled.
 */
package com.smaato.sdk.video.ad;

import com.smaato.sdk.core.ad.RewardedAdPresenter;
import com.smaato.sdk.core.util.fi.Consumer;

public final class RewardedCloseEnabledReceiver implements Consumer {
    public final RewardedVideoAdPresenter presenter;

    public RewardedCloseEnabledReceiver(RewardedVideoAdPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object listener) {
        // This differs from RewardedCloseEnabledConsumer only in calling dispatchCloseEnabled, and
        // an argument of the wrong type throws ClassCastException here.
        this.presenter.dispatchCloseEnabled((RewardedAdPresenter.OnCloseEnabledListener) listener);
    }
}
