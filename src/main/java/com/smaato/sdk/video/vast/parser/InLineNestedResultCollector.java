/*
 * Binds an InLine builder and a results list to InLineParser.collectNestedResult, so each non-null
 * parse result given to accept reaches that step with the same builder and list every time.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.compose.NonNullConsumer;
import com.smaato.sdk.video.vast.model.InLine;

import java.util.List;

public final class InLineNestedResultCollector implements NonNullConsumer<ParseResult> {
    public final InLine.Builder inLineBuilder;
    public final List results;

    public InLineNestedResultCollector(InLine.Builder inLineBuilder, List results) {
        super();
        this.inLineBuilder = inLineBuilder;
        this.results = results;
    }

    @Override
    public final void accept(ParseResult parseResult) {
        InLineParser.collectNestedResult(inLineBuilder, results, parseResult);
    }
}
