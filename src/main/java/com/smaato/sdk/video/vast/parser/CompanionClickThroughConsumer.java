/*
 * Wraps a Companion.Builder as a Consumer of strings, passing each received click-through text
 * unchanged to setCompanionClickThrough on the builder it was constructed with.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Companion;

public final class CompanionClickThroughConsumer implements Consumer<String> {
    public final Companion.Builder builder;

    public CompanionClickThroughConsumer(Companion.Builder builder) {
        this.builder = builder;
    }

    @Override
    public final void accept(String clickThrough) {
        builder.setCompanionClickThrough(clickThrough);
    }
}
