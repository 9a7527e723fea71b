package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.VastTree;

/**
 * Passes a version string into the VastTree builder that it shares with its creator.
 */
public final class VersionConsumer implements Consumer {
    /**
     * The builder
     */
    public final VastTree.Builder builder;

    /**
     * Instantiates a new Version consumer.
     *
     * @param builder the builder
     */
    public VersionConsumer(VastTree.Builder builder) {
        this.builder = builder;
    }

    /**
     * Sets the given version on the builder.
     *
     * @param param the version string
     */
    @Override
    public final void accept(final Object param) {
        // A non-String argument throws ClassCastException here.
        final String element = (String) param;
        this.builder.setVersion(element);
    }
}
