package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Companion;

public final class CompanionExpandedWidthConsumer implements Consumer {
    /**
     * The Companion Builder.
     */
    public final Companion.Builder companionBuilder;

    /**
     * Instantiates a new Companion expanded width consumer.
     *
     * @param builder the companion Builder
     */
    public CompanionExpandedWidthConsumer(Companion.Builder builder) {
        this.companionBuilder = builder;
    }

    /**
     * Sets the expanded width on the shared Companion builder. A non-Float argument throws
     * ClassCastException.
     */
    @Override
    public final void accept(final Object param) {
        this.companionBuilder.setExpandedWidth((Float)param);
    }
}
