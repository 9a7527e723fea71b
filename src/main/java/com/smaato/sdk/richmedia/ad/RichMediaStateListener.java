/*
 * State-machine listener that forwards every ad state transition, with old state, new state and
 * metadata, to the static RichMediaAdInteractor.handleStateChange along with the interactor
 * captured at construction.
 */
package com.smaato.sdk.richmedia.ad;

import com.smaato.sdk.core.ad.AdStateMachine;
import com.smaato.sdk.core.util.Metadata;
import com.smaato.sdk.core.util.StateMachine;

public final class RichMediaStateListener implements StateMachine.Listener<AdStateMachine.State> {

    public final RichMediaAdInteractor interactor;

    public RichMediaStateListener(RichMediaAdInteractor adInteractor) {
        this.interactor = adInteractor;
    }

    @Override
    public void onStateChanged(AdStateMachine.State oldState, AdStateMachine.State newState, Metadata metadata) {
        RichMediaAdInteractor.handleStateChange(interactor, oldState, newState, metadata);
    }
}
