/*
 * Callback that passes each received Float to setWidth on the Companion builder it was built with;
 * any other type throws ClassCastException.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Companion;

public final class CompanionWidthConsumer implements Consumer {
    public final Companion.Builder builder;

    public CompanionWidthConsumer(Companion.Builder builder) {
        this.builder = builder;
    }

    @Override
    public final void accept(Object obj) {
        this.builder.setWidth((Float) obj);
    }
}
