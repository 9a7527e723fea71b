/*
 * Passes each non-null parse result to InLineParser.collectDualResult, together with the errors
 * list and a second list captured at construction, which that step receives in that order.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.compose.NonNullConsumer;

import java.util.List;

public final class InLineDualResultCollector implements NonNullConsumer<ParseResult> {
    public final List errors;
    public final List primaryList;

    public InLineDualResultCollector(List errors, List primaryList) {
        super();
        this.errors = errors;
        this.primaryList = primaryList;
    }

    @Override
    public final void accept(ParseResult parseResult) {
        InLineParser.collectDualResult(errors, primaryList, parseResult);
    }
}
