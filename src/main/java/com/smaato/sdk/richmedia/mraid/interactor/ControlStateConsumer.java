/*
 * Stateless Consumer that hands each accepted object, cast to MraidInteractor.Callback, to the
 * static MraidInteractor.handleControlState.
 */
package com.smaato.sdk.richmedia.mraid.interactor;

import com.smaato.sdk.core.util.fi.Consumer;

public final class ControlStateConsumer implements Consumer {

    public static final ControlStateConsumer INSTANCE = new ControlStateConsumer();

    private ControlStateConsumer() {
    }

    @Override
    public final void accept(Object object) {
        // An argument that is not a Callback fails here with ClassCastException before the handler
        // runs.
        MraidInteractor.handleControlState(((MraidInteractor.Callback) object));
    }
}
