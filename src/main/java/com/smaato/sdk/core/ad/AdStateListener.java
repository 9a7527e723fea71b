/*
 * Bridges StateMachine listener callbacks to AdInteractor.handleStateChanged, casting both untyped
 * states to AdStateMachine.State, so a state of any other type throws ClassCastException at the
 * cast.
 */
package com.smaato.sdk.core.ad;

import com.smaato.sdk.core.util.Metadata;
import com.smaato.sdk.core.util.StateMachine;

public final class AdStateListener implements StateMachine.Listener {

    public final AdInteractor interactor;

    public AdStateListener(AdInteractor interactor) {
        this.interactor = interactor;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void onStateChanged(Object object, Object object2, Metadata metadata) {
        AdInteractor.handleStateChanged(interactor, (AdStateMachine.State) object, (AdStateMachine.State) object2, metadata);
    }
}
