/*
 * A Consumer that hands each accepted value, with the map it holds, to
 * ApiConnectorAccess.access$8900.
 */
package com.smaato.sdk.core.api;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.HashMap;

public final class IntegerSetterC implements Consumer {
    public final HashMap map;

    public IntegerSetterC(HashMap hashMap) {
        this.map = hashMap;
    }

    @Override
    public final void accept(Object obj) {
        // The cast throws ClassCastException for a non-Integer value, while null passes through.
        ApiConnectorAccess.access$8900(this.map, (Integer) obj);
    }
}
