/*
 * Stores the received value, cast to String, as the id value on the UniversalAdId.Builder supplied
 * at construction.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.UniversalAdId;

public final class UniversalAdIdValueConsumer2 implements Consumer {

    public final UniversalAdId.Builder builder;

    public UniversalAdIdValueConsumer2(UniversalAdId.Builder builder) {
        this.builder = builder;
    }

    @Override
    public final void accept(Object uri) {
        builder.setIdValue((String) uri);
    }
}
