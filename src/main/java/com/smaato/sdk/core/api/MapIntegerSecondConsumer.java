/*
 * Passes each accepted Integer, together with the caller's map, to
 * ApiConnectorAccess.putIntegerValue, which decides how it is stored. The map is kept by
 * reference, not copied.
 */
package com.smaato.sdk.core.api;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.HashMap;

public final class MapIntegerSecondConsumer implements Consumer<Integer> {
    public final HashMap map;

    public MapIntegerSecondConsumer(HashMap hashMap) {
        this.map = hashMap;
    }

    @Override
    public final void accept(Integer n) {
        ApiConnectorAccess.putIntegerValue(this.map, n);
    }
}
