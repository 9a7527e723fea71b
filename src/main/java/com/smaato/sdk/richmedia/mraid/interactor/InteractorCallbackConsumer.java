/*
 * Holds an interactor instead of a captured value and calls that instance's own notifyCallbacks,
 * not a static helper, with each accepted callback.
 */
package com.smaato.sdk.richmedia.mraid.interactor;

import com.smaato.sdk.core.util.fi.Consumer;

public final class InteractorCallbackConsumer implements Consumer {
    public final MraidInteractor interactor;

    public InteractorCallbackConsumer(MraidInteractor interactor) {
        this.interactor = interactor;
    }

    @Override
    public final void accept(Object obj) {
        interactor.notifyCallbacks((MraidInteractor.Callback) obj);
    }
}
