/*
 * Callback that passes each received Float to setHeight on the Companion builder it was built
 * with; any other type throws ClassCastException.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Companion;

public final class CompanionHeightConsumer implements Consumer {
    public final Companion.Builder builder;

    public CompanionHeightConsumer(Companion.Builder builder) {
        this.builder = builder;
    }

    @Override
    public final void accept(Object obj) {
        this.builder.setHeight((Float) obj);
    }
}
