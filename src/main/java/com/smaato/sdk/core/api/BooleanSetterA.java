/*
 * A Consumer that hands each accepted value, with the map it holds, to
 * ApiConnectorAccess.access$7800.
 */
package com.smaato.sdk.core.api;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.HashMap;

public final class BooleanSetterA implements Consumer {
    public final HashMap map;

    public BooleanSetterA(HashMap hashMap) {
        this.map = hashMap;
    }

    @Override
    public final void accept(Object obj) {
        // The cast throws ClassCastException for a non-Boolean value, while null passes through.
        ApiConnectorAccess.access$7800(this.map, (Boolean) obj);
    }
}
