/*
 * Bridges ParseResult callbacks to WrapperParser.handleParseResult, giving each accepted result
 * the Wrapper.Builder and list captured at construction, so all results from one parse share that
 * builder and that list.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.compose.NonNullConsumer;
import com.smaato.sdk.video.vast.model.Wrapper;

import java.util.List;

public final class WrapperParseResultConsumer implements NonNullConsumer<ParseResult> {
    public final Wrapper.Builder wrapper;
    public final List items;

    public WrapperParseResultConsumer(final Wrapper.Builder wrapper, final List items) {
        this.wrapper = wrapper;
        this.items = items;
    }

    @Override
    public void accept(final ParseResult result) {
        WrapperParser.handleParseResult(wrapper, items, result);
    }
}
