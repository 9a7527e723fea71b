/*
 * Stores a received value, cast to String, as the alternative text on the Companion.Builder
 * supplied at construction.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Companion;

public final class CompanionAltTextConsumer implements Consumer {

    public final Companion.Builder builder;

    public CompanionAltTextConsumer(Companion.Builder builder) {
        this.builder = builder;
    }

    @Override
    public final void accept(Object obj) {
        builder.setAltText((String) obj);
    }
}
