/*
 * Relays state-machine change notifications to a static handler on CsmAdInteractor, together with
 * the interactor given at construction.
 */
package com.smaato.sdk.core.csm;

import com.smaato.sdk.core.ad.AdStateMachine;
import com.smaato.sdk.core.util.Metadata;
import com.smaato.sdk.core.util.StateMachine;

public final class AdStateListener implements StateMachine.Listener {
    public final CsmAdInteractor interactor;

    public AdStateListener(CsmAdInteractor interactor) {
        this.interactor = interactor;
    }

    @Override
    public final void onStateChanged(Object sender, Object state, Metadata metadata) {
        // Casts both arguments to AdStateMachine.State, so any other type throws
        // ClassCastException.
        CsmAdInteractor.onAdStateChanged(interactor, (AdStateMachine.State) sender, (AdStateMachine.State) state, metadata);
    }
}
