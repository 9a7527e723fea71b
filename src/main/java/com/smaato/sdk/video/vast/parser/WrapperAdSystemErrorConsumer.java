/*
 * Forwards each exception it receives, with the list bound at construction, to
 * WrapperParser.handleAdSystemError, turning that static handler into a reusable error callback.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.List;

public final class WrapperAdSystemErrorConsumer implements Consumer<Exception> {

    public final List items;

    public WrapperAdSystemErrorConsumer(final List items) {
        this.items = items;
    }

    @Override
    public void accept(final Exception error) {
        WrapperParser.handleAdSystemError(items, error);
    }
}
