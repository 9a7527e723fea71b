/*
 * Binds an InLine builder and a results list to InLineParser.collectResult, so each non-null parse
 * result given to accept reaches that step with the same builder and list.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.compose.NonNullConsumer;
import com.smaato.sdk.video.vast.model.InLine;

import java.util.List;

public final class InLineResultCollector implements NonNullConsumer<ParseResult> {
    public final InLine.Builder inLineBuilder;
    public final List results;

    public InLineResultCollector(InLine.Builder inLineBuilder, List results) {
        super();
        this.inLineBuilder = inLineBuilder;
        this.results = results;
    }

    @Override
    public final void accept(ParseResult parseResult) {
        InLineParser.collectResult(inLineBuilder, results, parseResult);
    }
}
