/*
 * Passes each accepted Map, together with the caller's HashMap, to ApiConnectorAccess.putMap,
 * which decides how it is stored. The HashMap is kept by reference, not copied.
 */
package com.smaato.sdk.core.api;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.HashMap;
import java.util.Map;

public final class MapMapConsumer implements Consumer<Map> {
    public final HashMap map;

    public MapMapConsumer(HashMap hashMap) {
        this.map = hashMap;
    }

    @Override
    public final void accept(Map value) {
        ApiConnectorAccess.putMap(this.map, value);
    }
}
