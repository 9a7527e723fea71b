/*
 * Adapts WrapperParser.handleChildResult into a callback for ParseResult values: each result is
 * passed along with the Wrapper.Builder and list bound at construction, so successive results all
 * reach the same builder and the same list.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.compose.NonNullConsumer;
import com.smaato.sdk.video.vast.model.Wrapper;

import java.util.List;

public final class WrapperChildResultConsumer implements NonNullConsumer<ParseResult> {
    public final Wrapper.Builder wrapper;
    public final List items;

    public WrapperChildResultConsumer(final Wrapper.Builder wrapper, final List items) {
        this.wrapper = wrapper;
        this.items = items;
    }

    @Override
    public void accept(final ParseResult result) {
        WrapperParser.handleChildResult(wrapper, items, result);
    }
}
