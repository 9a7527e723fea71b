/*
 * Binds a fixed key to a view handler. When it is given a BiConsumer as its Consumer argument, it
 * calls notifyWithKey with that key and the BiConsumer.
 */
package com.smaato.sdk.richmedia.mraid.presenter;

import com.smaato.sdk.core.util.fi.BiConsumer;
import com.smaato.sdk.core.util.fi.Consumer;

public final class KeyedBiConsumerForwarder implements Consumer {
    public final MraidPresenterImpl$ViewHandler handler;
    public final String key;
    public KeyedBiConsumerForwarder(MraidPresenterImpl$ViewHandler viewHandler, String string) {
        this.handler = viewHandler;
        this.key = string;
    }
    @Override
    public final void accept(Object object) {
        this.handler.notifyWithKey(this.key, (BiConsumer)object);
    }
}
