/*
 * Stateless Consumer that casts each accepted object to MraidInteractor.Callback and passes it to
 * the static MraidInteractor.handleStaticErrorListener.
 */
package com.smaato.sdk.richmedia.mraid.interactor;

import com.smaato.sdk.core.util.fi.Consumer;

public final class CallbackStaticConsumer implements Consumer {

    /**
     * Shared single instance; the private constructor stops other code from creating more.
     */
    public static final CallbackStaticConsumer INSTANCE = new CallbackStaticConsumer();

    private CallbackStaticConsumer() {
    }

    @Override
    public final void accept(Object object) {
        MraidInteractor.handleStaticErrorListener((MraidInteractor.Callback) object);
    }
}
