/*
 * Adapts a consumer callback so that each status code it receives is cast to Integer and stored in
 * the captured map through ApiConnectorAccess.storeResult.
 */
package com.smaato.sdk.core.api;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.HashMap;

public final class HashMapIntegerConsumer implements Consumer {

    public final HashMap map;

    public HashMapIntegerConsumer(HashMap map) {
        this.map = map;
    }

    @Override
    public final void accept(final Object nextStatusCode) {
        ApiConnectorAccess.storeResult(map, (Integer) nextStatusCode);
    }
}
