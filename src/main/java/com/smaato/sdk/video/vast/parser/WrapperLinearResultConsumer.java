/*
 * Adapts WrapperParser.handleLinearResult into a callback: each ParseResult it accepts is handed
 * over with the Wrapper.Builder and list bound at construction, so every linear result shares one
 * builder and one list.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.compose.NonNullConsumer;
import com.smaato.sdk.video.vast.model.Wrapper;

import java.util.List;

public final class WrapperLinearResultConsumer implements NonNullConsumer<ParseResult> {
    public final Wrapper.Builder wrapper;
    public final List items;

    public WrapperLinearResultConsumer(final Wrapper.Builder wrapper, final List items) {
        this.wrapper = wrapper;
        this.items = items;
    }

    @Override
    public void accept(final ParseResult result) {
        WrapperParser.handleLinearResult(wrapper, items, result);
    }
}
