/*
 * Hands each non-null parse result to AdParser.collectNestedResult, along with the Ad builder and
 * results list captured at construction, so that static step is always bound to one ad being
 * built.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.compose.NonNullConsumer;
import com.smaato.sdk.video.vast.model.Ad;

import java.util.List;

public final class AdNestedResultCollector implements NonNullConsumer<ParseResult> {
    public final Ad.Builder adBuilder;
    public final List results;

    public AdNestedResultCollector(Ad.Builder adBuilder, List results) {
        super();
        this.adBuilder = adBuilder;
        this.results = results;
    }

    @Override
    public final void accept(ParseResult parseResult) {
        AdParser.collectNestedResult(adBuilder, results, parseResult);
    }
}
