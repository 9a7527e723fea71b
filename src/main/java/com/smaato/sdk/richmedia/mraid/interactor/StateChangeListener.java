/*
 * StateMachine.Listener that forwards each state change to the MraidInteractor given at
 * construction, casting both state objects to MraidStateMachineFactory.State and passing the
 * Metadata through unchanged.
 */
package com.smaato.sdk.richmedia.mraid.interactor;

import com.smaato.sdk.core.util.Metadata;
import com.smaato.sdk.core.util.StateMachine;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidStateMachineFactory;

public final class StateChangeListener implements StateMachine.Listener {

    public final MraidInteractor interactor;

    public StateChangeListener(MraidInteractor interactor) {
        this.interactor = interactor;
    }

    @Override
    public final void onStateChanged(Object object, Object object2, Metadata metadata) {
        // The two states keep the order the state machine reports them in; a state of any other
        // type fails the cast with ClassCastException.
        interactor.handleStateChange((MraidStateMachineFactory.State) object,
                (MraidStateMachineFactory.State) object2, metadata);
    }
}
