package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Companion;

/**
 * Writes an API framework string into the Companion builder shared with its creator, so the value
 * appears in the companion being built.
 */
public final class CompanionApiFrameworkConsumer implements Consumer {
    /**
     * The Companion Builder.
     */
    public final Companion.Builder companionBuilder;

    /**
     * Instantiates a new Companion APIFramework consumer.
     *
     * @param builder the companion Builder
     */
    public CompanionApiFrameworkConsumer(Companion.Builder builder) {
        this.companionBuilder = builder;
    }

    /**
     * Sets the given API framework on the companion builder.
     *
     * @param param the API framework
     */
    @Override
    public final void accept(final Object param) {
        this.companionBuilder.setApiFramework((String)param);
    }
}
