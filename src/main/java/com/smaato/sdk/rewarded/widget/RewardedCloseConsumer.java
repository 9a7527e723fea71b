/*
 * Stateless singleton Consumer that calls onCloseClicked on whichever rewarded presenter it
 * receives, so close handling can be passed wherever a Consumer is expected.
 */
package com.smaato.sdk.rewarded.widget;

import com.smaato.sdk.core.ad.RewardedAdPresenter;
import com.smaato.sdk.core.util.fi.Consumer;

public final class RewardedCloseConsumer implements Consumer<RewardedAdPresenter> {

    public static final RewardedCloseConsumer INSTANCE = new RewardedCloseConsumer();

    private RewardedCloseConsumer() {
    }

    @Override
    public void accept(RewardedAdPresenter rewardedAdPresenter) {
        rewardedAdPresenter.onCloseClicked();
    }
}
