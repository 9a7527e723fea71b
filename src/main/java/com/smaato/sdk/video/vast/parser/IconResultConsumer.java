/*
 * Implements NonNullConsumer to send each received ParseResult, with the errors and results lists
 * captured at construction, to IconParser.access$6800.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.compose.NonNullConsumer;

import java.util.List;

public final class IconResultConsumer implements NonNullConsumer {
    public final List errors;
    public final List results;

    public IconResultConsumer(List errors, List results) {
        this.errors = errors;
        this.results = results;
    }

    @Override
    public final void accept(Object result) {
        // The lists are passed errors first, then results, matching the constructor order; a
        // non-ParseResult value throws ClassCastException.
        IconParser.access$6800(this.errors, this.results, (ParseResult) result);
    }
}
