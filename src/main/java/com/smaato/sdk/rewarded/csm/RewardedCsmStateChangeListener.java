/*
 * Adapts a StateMachine listener to the CSM presenter: each state change is forwarded to
 * presenter.handleStateChange together with the interactor and logger captured at construction.
 */
package com.smaato.sdk.rewarded.csm;

import com.smaato.sdk.core.ad.AdStateMachine;
import com.smaato.sdk.core.csm.CsmAdInteractor;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.util.Metadata;
import com.smaato.sdk.core.util.StateMachine;

public final class RewardedCsmStateChangeListener implements StateMachine.Listener {
    public final RewardedCsmAdPresenterImpl presenter;
    public final CsmAdInteractor interactor;
    public final Logger logger;

    public RewardedCsmStateChangeListener(RewardedCsmAdPresenterImpl presenter, CsmAdInteractor interactor, Logger logger) {
        this.presenter = presenter;
        this.interactor = interactor;
        this.logger = logger;
    }

    @Override
    public final void onStateChanged(Object obj, Object obj2, Metadata metadata) {
        // Both state arguments are cast to AdStateMachine.State and passed in the order received,
        // so a machine over another state type fails with ClassCastException; the metadata passes
        // through unchanged.
        this.presenter.handleStateChange(this.interactor, this.logger, (AdStateMachine.State) obj, (AdStateMachine.State) obj2, metadata);
    }
}
