/*
 * A NonNullConsumer that hands each received ParseResult, with the results and errors lists
 * captured at construction, to the static ArrayXmlClassParser.addResult.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.compose.NonNullConsumer;

import java.util.List;

public final class ParseResultListConsumer implements NonNullConsumer {

    public final List results;
    public final List errors;

    public ParseResultListConsumer(List results, List errors) {
        this.results = results;
        this.errors = errors;
    }

    @Override
    public final void accept(Object uri) {
        ArrayXmlClassParser.addResult(results, errors, (ParseResult) uri);
    }
}
