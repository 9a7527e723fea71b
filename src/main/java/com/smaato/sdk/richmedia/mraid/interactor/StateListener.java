/*
 * Connects state-machine change notifications to the interactor: each new value is cast to
 * MraidStateMachineFactory.State and passed with the held interactor to setState, throwing on any
 * other type.
 */
package com.smaato.sdk.richmedia.mraid.interactor;

import com.smaato.sdk.core.util.notifier.ChangeNotifier;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidStateMachineFactory;

public final class StateListener implements ChangeNotifier.Listener {
    public final MraidInteractor interactor;

    public StateListener(MraidInteractor interactor) {
        this.interactor = interactor;
    }

    @Override
    public final void onNextValue(Object obj) {
        MraidInteractor.setState(interactor, (MraidStateMachineFactory.State) obj);
    }
}
