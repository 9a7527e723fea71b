/*
 * A Consumer that hands each accepted value, cast to Map, with the map it holds, to
 * ApiConnectorAccess.access$6200.
 */
package com.smaato.sdk.core.api;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.HashMap;
import java.util.Map;

public final class MapSetter implements Consumer {
    public final HashMap map;

    public MapSetter(HashMap hashMap) {
        this.map = hashMap;
    }

    @Override
    public final void accept(Object obj) {
        // The cast throws ClassCastException for a value that is not a Map, while null passes
        // through.
        ApiConnectorAccess.access$6200(this.map, (Map) obj);
    }
}
