/*
 * Turns an error callback into a call to TrackingParser.handleError, so each reported exception is
 * passed together with the same list fixed at construction.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.List;

public final class TrackingErrorConsumer implements Consumer<Exception> {

    public final List items;

    public TrackingErrorConsumer(final List items) {
        this.items = items;
    }

    @Override
    public void accept(final Exception error) {
        TrackingParser.handleError(items, error);
    }
}
