/*
 * A consumer bound to one ad request builder. Each accepted set of key-value pairs goes with that
 * builder to the mapper's static addKeyValuePairs, so repeated accepts all add to the same
 * builder.
 */
package com.smaato.sdk.core.ad;

import com.smaato.sdk.core.KeyValuePairs;
import com.smaato.sdk.core.api.ApiAdRequest;
import com.smaato.sdk.core.util.fi.Consumer;

public final class KeyValuePairsConsumer implements Consumer<KeyValuePairs> {
    public final ApiAdRequest.Builder builder;

    public KeyValuePairsConsumer(ApiAdRequest.Builder builder) {
        this.builder = builder;
    }

    @Override
    public final void accept(KeyValuePairs keyValuePairs) {
        AdRequestMapper.addKeyValuePairs(builder, keyValuePairs);
    }
}
