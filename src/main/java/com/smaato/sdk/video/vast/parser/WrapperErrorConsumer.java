/*
 * Wraps WrapperParser.handleError as an error callback, passing every reported exception together
 * with the one list fixed at construction.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.List;

public final class WrapperErrorConsumer implements Consumer<Exception> {

    public final List items;

    public WrapperErrorConsumer(final List items) {
        this.items = items;
    }

    @Override
    public void accept(final Exception error) {
        WrapperParser.handleError(items, error);
    }
}
