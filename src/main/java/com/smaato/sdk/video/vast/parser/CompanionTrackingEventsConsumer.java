package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Companion;

import java.util.List;

public final class CompanionTrackingEventsConsumer implements Consumer {
    /**
     * The Companion Builder.
     */
    public final Companion.Builder companionBuilder;

    /**
     * Instantiates a new Companion Tracking Events consumer.
     *
     * @param builder the companion Builder
     */
    public CompanionTrackingEventsConsumer(Companion.Builder builder) {
        this.companionBuilder = builder;
    }

    /**
     * Passes the accepted list straight to the builder. The cast is unchecked, so element types
     * are not verified here.
     */
    @Override
    public final void accept(final Object param) {
        this.companionBuilder.setTrackingEvents((List)param);
    }
}
