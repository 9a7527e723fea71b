/*
 * Stateless consumer exposed only as INSTANCE, since the constructor is private; it passes each
 * accepted callback to the interactor's static ready notification.
 */
package com.smaato.sdk.richmedia.mraid.interactor;

import com.smaato.sdk.core.util.fi.Consumer;

public final class ReadyCallbackConsumer implements Consumer {
    public static final ReadyCallbackConsumer INSTANCE = new ReadyCallbackConsumer();

    private ReadyCallbackConsumer() {
    }

    @Override
    public final void accept(Object obj) {
        MraidInteractor.notifyReady((MraidInteractor.Callback) obj);
    }
}
