/*
 * Holds one key and, on accept, passes it with the received Consumer to the static access$5500 of
 * MraidPresenterImpl$ViewHandler; it keeps no handler instance.
 */
package com.smaato.sdk.richmedia.mraid.presenter;

import com.smaato.sdk.core.util.fi.Consumer;

public final class KeyedSecondaryConsumer implements Consumer {
    public final String key;
    public KeyedSecondaryConsumer(String key) {
        this.key = key;
    }
    @Override
    public final void accept(Object object) {
        MraidPresenterImpl$ViewHandler.access$5500(this.key, (Consumer)object);
    }
}
