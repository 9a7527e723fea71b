/*
 * StateMachine listener that forwards each transition to the static
 * ImageAdInteractor.handleStateChange together with the owning interactor.
 */
package com.smaato.sdk.image.ad;

import com.smaato.sdk.core.ad.AdStateMachine;
import com.smaato.sdk.core.util.Metadata;
import com.smaato.sdk.core.util.StateMachine;

public final class StateChangeListener implements StateMachine.Listener {
    public final ImageAdInteractor owner;

    public StateChangeListener(ImageAdInteractor owner) {
        this.owner = owner;
    }

    @Override
    public final void onStateChanged(Object obj, Object obj2, Metadata metadata) {
        // Both states are cast to AdStateMachine.State and passed in the order received, followed
        // by the unchanged metadata.
        ImageAdInteractor.handleStateChange(this.owner, (AdStateMachine.State) obj, (AdStateMachine.State) obj2, metadata);
    }
}
