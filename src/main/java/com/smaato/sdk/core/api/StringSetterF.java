/*
 * A Consumer that hands each accepted value, with the map it holds, to
 * ApiConnectorAccess.access$8500.
 */
package com.smaato.sdk.core.api;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.HashMap;

public final class StringSetterF implements Consumer {
    public final HashMap map;

    public StringSetterF(HashMap hashMap) {
        this.map = hashMap;
    }

    @Override
    public final void accept(Object obj) {
        // The cast throws ClassCastException for a non-String value, while null passes through.
        ApiConnectorAccess.access$8500(this.map, (String) obj);
    }
}
