/*
 * Stateless consumer, shared through the single INSTANCE, that forwards each callback it accepts
 * to the interactor's static close notification.
 */
package com.smaato.sdk.richmedia.mraid.interactor;

import com.smaato.sdk.core.util.fi.Consumer;

public final class CloseCallbackConsumer implements Consumer {
    public static final CloseCallbackConsumer INSTANCE = new CloseCallbackConsumer();

    private CloseCallbackConsumer() {
    }

    @Override
    public final void accept(Object obj) {
        MraidInteractor.notifyClose((MraidInteractor.Callback) obj);
    }
}
