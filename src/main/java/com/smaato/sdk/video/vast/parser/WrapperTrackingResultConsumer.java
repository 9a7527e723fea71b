/*
 * Hands each ParseResult to WrapperParser.handleTrackingResult with the two lists fixed at
 * construction, items then errors, in that order; unlike the other wrapper result callbacks it
 * carries no Wrapper.Builder.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.compose.NonNullConsumer;

import java.util.List;

public final class WrapperTrackingResultConsumer implements NonNullConsumer<ParseResult> {
    public final List items;
    public final List errors;

    public WrapperTrackingResultConsumer(final List items, final List errors) {
        this.items = items;
        this.errors = errors;
    }

    @Override
    public void accept(final ParseResult result) {
        WrapperParser.handleTrackingResult(items, errors, result);
    }
}
