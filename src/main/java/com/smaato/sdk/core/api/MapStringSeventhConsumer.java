/*
 * Passes each accepted string, together with the caller's map, to
 * ApiConnectorAccess.putStringSeventh, which decides how it is stored. The map is kept by
 * reference, not copied.
 */
package com.smaato.sdk.core.api;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.HashMap;

public final class MapStringSeventhConsumer implements Consumer<String> {
    public final HashMap map;

    public MapStringSeventhConsumer(HashMap hashMap) {
        this.map = hashMap;
    }

    @Override
    public final void accept(String string) {
        ApiConnectorAccess.putStringSeventh(this.map, string);
    }
}
