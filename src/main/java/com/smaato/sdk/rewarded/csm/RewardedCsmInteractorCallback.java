/*
 * Implements the core CSM interactor callback by forwarding onImpressionTriggered, with no
 * arguments, to the held presenter's handleImpression.
 */
package com.smaato.sdk.rewarded.csm;

import com.smaato.sdk.core.csm.CsmAdInteractor;

public final class RewardedCsmInteractorCallback implements CsmAdInteractor.Callback {
    public final RewardedCsmAdPresenterImpl presenter;

    public RewardedCsmInteractorCallback(RewardedCsmAdPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onImpressionTriggered() {
        this.presenter.handleImpression();
    }
}
