/*
 * Forwards each key it receives, cast to String, together with the map given at construction, to
 * the builder's passback-key handler.
 */
package com.smaato.sdk.core.csm;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.Map;

public final class MapKeyConsumer implements Consumer {
    public final Map originalMap;

    public MapKeyConsumer(Map map) {
        originalMap = map;
    }

    @Override
    public final void accept(Object unknownVendor) {
        CsmAdPresenterBuilderImpl.acceptPassbackKey(originalMap, (String) unknownVendor);
    }
}
