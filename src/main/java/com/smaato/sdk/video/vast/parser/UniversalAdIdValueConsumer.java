/*
 * Casts each received value to String and sets it via setValue on the UniversalAdId builder held
 * since construction; other argument types throw ClassCastException.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.UniversalAdId;

public final class UniversalAdIdValueConsumer implements Consumer {
    public final UniversalAdId.Builder builder;

    public UniversalAdIdValueConsumer(UniversalAdId.Builder builder) {
        this.builder = builder;
    }

    @Override
    public final void accept(Object obj) {
        this.builder.setValue((String) obj);
    }
}
