package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Creative;

public final class CreativeSequenceConsumer implements Consumer {
    /**
     * The Creative Builder.
     */
    public final Creative.Builder creativeBuilder;

    /**
     * Instantiates a new Creative sequence consumer.
     *
     * @param builder the creative Builder
     */
    public CreativeSequenceConsumer(Creative.Builder builder) {
        this.creativeBuilder = builder;
    }

    /**
     * Sets the sequence on the shared Creative builder. A non-Integer argument throws
     * ClassCastException.
     */
    @Override
    public final void accept(final Object param) {
        this.creativeBuilder.setSequence((Integer)param);
    }
}
