/*
 * Wraps a Companion.Builder as a Consumer of Float, passing each received expanded height, still
 * boxed and unchecked, to the builder's setExpandedHeight method.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Companion;

public final class CompanionExpandedHeightConsumer implements Consumer<Float> {
    public final Companion.Builder builder;

    public CompanionExpandedHeightConsumer(Companion.Builder builder) {
        this.builder = builder;
    }

    @Override
    public final void accept(Float expandedHeight) {
        builder.setExpandedHeight(expandedHeight);
    }
}
