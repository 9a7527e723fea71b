/*
 * State machine listener that forwards each state transition and its metadata to the banner
 * presenter, together with the interactor and logger bound at construction.
 */
package com.smaato.sdk.banner.csm;

import com.smaato.sdk.core.ad.AdStateMachine;
import com.smaato.sdk.core.csm.CsmAdInteractor;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.util.Metadata;
import com.smaato.sdk.core.util.StateMachine;

public final class PresenterStateListener implements StateMachine.Listener {
    public final BannerCsmAdPresenterImpl presenter;
    public final CsmAdInteractor interactor;
    public final Logger logger;

    public PresenterStateListener(BannerCsmAdPresenterImpl presenter, CsmAdInteractor interactor, Logger logger) {
        this.presenter = presenter;
        this.interactor = interactor;
        this.logger = logger;
    }

    @Override
    public void onStateChanged(Object oldState,
                               Object newState,
                               Metadata metadata) {
        // The untyped states are cast to AdStateMachine.State, so this listener only fits a
        // machine over those states; old and new states keep their order.
        presenter.handleStateChanged(interactor, logger,
                (AdStateMachine.State) oldState, (AdStateMachine.State) newState, metadata);
    }
}
