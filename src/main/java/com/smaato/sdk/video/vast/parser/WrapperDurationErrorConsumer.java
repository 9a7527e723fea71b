/*
 * Forwards each exception it receives, with the list bound at construction, to
 * WrapperParser.handleDurationError, so that static handler can serve as an error callback.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.List;

public final class WrapperDurationErrorConsumer implements Consumer<Exception> {

    public final List items;

    public WrapperDurationErrorConsumer(final List items) {
        this.items = items;
    }

    @Override
    public void accept(final Exception error) {
        WrapperParser.handleDurationError(items, error);
    }
}
