/*
 * Forwards each exception it receives, with the list bound at construction, to
 * WrapperParser.handleTrackingError, so that static handler works as an error callback.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.List;

public final class WrapperTrackingErrorConsumer implements Consumer<Exception> {

    public final List items;

    public WrapperTrackingErrorConsumer(final List items) {
        this.items = items;
    }

    @Override
    public void accept(final Exception error) {
        WrapperParser.handleTrackingError(items, error);
    }
}
