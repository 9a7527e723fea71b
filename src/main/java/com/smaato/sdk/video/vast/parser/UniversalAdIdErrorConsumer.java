/*
 * Passes each reported exception, together with the list fixed at construction, to
 * UniversalAdIdParser.handleError, so errors from several steps meet one shared list.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.List;

public final class UniversalAdIdErrorConsumer implements Consumer<Exception> {

    public final List items;

    public UniversalAdIdErrorConsumer(final List items) {
        this.items = items;
    }

    @Override
    public void accept(final Exception error) {
        UniversalAdIdParser.handleError(items, error);
    }
}
