/*
 * Binds an Ad builder and a results list to AdParser.collectResult, so each non-null parse result
 * delivered to accept reaches that step with the same two objects every time.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.compose.NonNullConsumer;
import com.smaato.sdk.video.vast.model.Ad;

import java.util.List;

public final class AdResultCollector implements NonNullConsumer<ParseResult> {
    public final Ad.Builder adBuilder;
    public final List results;

    public AdResultCollector(Ad.Builder adBuilder, List results) {
        super();
        this.adBuilder = adBuilder;
        this.results = results;
    }

    @Override
    public final void accept(ParseResult parseResult) {
        AdParser.collectResult(adBuilder, results, parseResult);
    }
}
