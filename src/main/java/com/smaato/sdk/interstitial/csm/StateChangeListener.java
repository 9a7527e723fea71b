/*
 * Bridges an ad state machine to the presenter. Every state transition is forwarded to
 * InterstitialCsmAdPresenterImpl.handleStateChange together with the interactor and logger
 * captured at construction, so the handler receives that context without the presenter storing it.
 */
package com.smaato.sdk.interstitial.csm;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.smaato.sdk.core.ad.AdStateMachine;
import com.smaato.sdk.core.csm.CsmAdInteractor;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.util.Metadata;
import com.smaato.sdk.core.util.StateMachine;

public final class StateChangeListener implements StateMachine.Listener<AdStateMachine.State> {
    public final InterstitialCsmAdPresenterImpl presenterImpl;
    public final CsmAdInteractor interactor;
    public final Logger logger;

    public StateChangeListener(InterstitialCsmAdPresenterImpl presenterImpl, CsmAdInteractor interactor, Logger logger) {
        this.presenterImpl = presenterImpl;
        this.interactor = interactor;
        this.logger = logger;
    }

    @Override
    public void onStateChanged(@NonNull AdStateMachine.State oldState, @NonNull AdStateMachine.State newState, @Nullable Metadata metadata) {
        // Passes metadata on unchanged even when it is null, and keeps the old state before the
        // new state in the call.
        presenterImpl.handleStateChange(interactor, logger, oldState, newState, metadata);
    }
}
