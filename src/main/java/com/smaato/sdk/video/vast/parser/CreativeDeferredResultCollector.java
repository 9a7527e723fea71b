/*
 * Binds a Creative builder and a results list to CreativeParser.collectDeferredResult, so each
 * non-null parse result given to accept reaches that step with the same builder and list.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.compose.NonNullConsumer;
import com.smaato.sdk.video.vast.model.Creative;

import java.util.List;

public final class CreativeDeferredResultCollector implements NonNullConsumer<ParseResult> {
    public final Creative.Builder creativeBuilder;
    public final List results;

    public CreativeDeferredResultCollector(Creative.Builder creativeBuilder, List results) {
        super();
        this.creativeBuilder = creativeBuilder;
        this.results = results;
    }

    @Override
    public final void accept(ParseResult parseResult) {
        CreativeParser.collectDeferredResult(creativeBuilder, results, parseResult);
    }
}
