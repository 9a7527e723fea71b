/*
 * Implements NonNullConsumer to pass each received ParseResult, with an errors list and a results
 * list captured at construction, to CompanionParser.access$5500.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.compose.NonNullConsumer;

import java.util.List;

public final class CompanionResultListConsumer implements NonNullConsumer {
    public final List errors;
    public final List results;

    /**
     * Both parameters have the plain List type, so swapping them compiles but reverses their roles
     * in the access$5500 call below.
     */
    public CompanionResultListConsumer(List errors, List results) {
        this.errors = errors;
        this.results = results;
    }

    @Override
    public final void accept(Object result) {
        CompanionParser.access$5500(this.errors, this.results, (ParseResult) result);
    }
}
