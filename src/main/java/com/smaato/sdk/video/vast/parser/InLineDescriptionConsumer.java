/*
 * Passes each received value, cast to String, to setDescription on the InLine builder supplied at
 * construction; a non-String argument throws ClassCastException.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.InLine;

public final class InLineDescriptionConsumer implements Consumer {
    public final InLine.Builder builder;

    public InLineDescriptionConsumer(InLine.Builder builder) {
        this.builder = builder;
    }

    @Override
    public final void accept(Object obj) {
        this.builder.setDescription((String) obj);
    }
}
