package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.compose.NonNullConsumer;

import java.util.List;

/**
 * Routes one ParseResult to InLineParser.access$5600 with the two lists captured at construction.
 * The lists are shared, not copied.
 */
public final class InLineResultConsumer4 implements NonNullConsumer {
    /**
     * The first List.
     */
    public final List firstList;
    /**
     * The second List.
     */
    public final List secondList;

    /**
     * Instantiates a new InLine Result consumer.
     *
     * @param firstList  the first List
     * @param secondList the second List
     */
    public InLineResultConsumer4(List firstList, List secondList) {
        this.firstList = firstList;
        this.secondList = secondList;
    }

    /**
     * Hands the parse result over to {@link InLineParser}.
     *
     * @param param the parse result
     */
    @Override
    public final void accept(final Object param) {
        // Non-ParseResult arguments throw ClassCastException.
        InLineParser.access$5600(firstList, secondList, (ParseResult) param);
    }
}
