/*
 * Implements NonNullConsumer to send each received ParseResult to CompanionParser.access$7300
 * along with the Companion.Builder and results list captured at construction.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.compose.NonNullConsumer;
import com.smaato.sdk.video.vast.model.Companion;

import java.util.List;

public final class CompanionResultConsumer implements NonNullConsumer {
    public final Companion.Builder builder;
    /**
     * The list is shared, not copied, with whoever built this consumer, so repeated accept calls
     * all see the same list.
     */
    public final List results;

    public CompanionResultConsumer(Companion.Builder builder, List results) {
        this.builder = builder;
        this.results = results;
    }

    @Override
    public final void accept(Object result) {
        // A value that is not a ParseResult throws ClassCastException before access$7300 is
        // reached.
        CompanionParser.access$7300(this.builder, this.results, (ParseResult) result);
    }
}
