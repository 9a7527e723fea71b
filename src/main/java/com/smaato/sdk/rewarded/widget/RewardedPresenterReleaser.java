/*
 * Stateless singleton Consumer that calls release on each rewarded presenter passed to it; because
 * it holds no fields, one shared INSTANCE serves all callers.
 */
package com.smaato.sdk.rewarded.widget;

import com.smaato.sdk.core.ad.RewardedAdPresenter;
import com.smaato.sdk.core.util.fi.Consumer;

public final class RewardedPresenterReleaser implements Consumer<RewardedAdPresenter> {

    public static final RewardedPresenterReleaser INSTANCE = new RewardedPresenterReleaser();

    private RewardedPresenterReleaser() {
    }

    @Override
    public void accept(RewardedAdPresenter rewardedAdPresenter) {
        rewardedAdPresenter.release();
    }
}
