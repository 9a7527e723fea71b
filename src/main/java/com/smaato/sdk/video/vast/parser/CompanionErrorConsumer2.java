package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.compose.NonNullConsumer;

import java.util.List;

/**
 * Routes one ParseResult to CompanionParser.access$6100 with errorList and then secondList. Both
 * lists are shared with the caller.
 */
public final class CompanionErrorConsumer2 implements NonNullConsumer {
    /**
     * The list of error elements.
     */
    public final List errorList;
    /**
     * The list of elements.
     */
    public final List secondList;

    /**
     * Instantiates a new Companion Error consumer.
     *
     * @param errorList  the error List
     * @param secondList the second List
     */
    public CompanionErrorConsumer2(List errorList, List secondList) {
        this.errorList = errorList;
        this.secondList = secondList;
    }

    /**
     * Hands the parse result over to {@link CompanionParser}.
     *
     * @param param the parse result
     */
    @Override
    public final void accept(final Object param) {
        // Non-ParseResult arguments throw ClassCastException.
        CompanionParser.access$6100(errorList, secondList, (ParseResult)param);
    }
}
