/*
 * Captures one state-machine State and delivers it to each accepted callback through the
 * interactor's static notifyState, so one instance can fan the same State out to several
 * callbacks.
 */
package com.smaato.sdk.richmedia.mraid.interactor;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidStateMachineFactory;

public final class StateCallbackConsumer implements Consumer {
    public final MraidStateMachineFactory.State state;

    public StateCallbackConsumer(MraidStateMachineFactory.State state) {
        this.state = state;
    }

    @Override
    public final void accept(Object obj) {
        MraidInteractor.notifyState(state, (MraidInteractor.Callback) obj);
    }
}
