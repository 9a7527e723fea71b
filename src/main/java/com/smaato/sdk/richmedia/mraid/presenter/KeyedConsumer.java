/*
 * Holds one key and, on accept, hands it with the received Consumer to the static access$5400 of
 * MraidPresenterImpl$ViewHandler.
 */
package com.smaato.sdk.richmedia.mraid.presenter;

import com.smaato.sdk.core.util.fi.Consumer;

public final class KeyedConsumer implements Consumer {
    public final String key;
    public KeyedConsumer(String key) {
        this.key = key;
    }
    @Override
    public final void accept(Object object) {
        MraidPresenterImpl$ViewHandler.access$5400(this.key, (Consumer)object);
    }
}
