/*
 * Consumer that registers each accepted object, cast to MraidInteractor.Callback, with the
 * MraidInteractor given at construction through addCallback.
 */
package com.smaato.sdk.richmedia.mraid.interactor;

import com.smaato.sdk.core.util.fi.Consumer;

public final class InteractorCallbackConsumer2 implements Consumer {

    public final MraidInteractor interactor;

    public InteractorCallbackConsumer2(MraidInteractor interactor) {
        this.interactor = interactor;
    }

    @Override
    public final void accept(Object object) {
        // A null argument passes the cast and reaches addCallback unchanged.
        interactor.addCallback((MraidInteractor.Callback) object);
    }
}
