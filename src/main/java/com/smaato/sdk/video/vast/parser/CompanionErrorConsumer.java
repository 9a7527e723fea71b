package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.List;

/**
 * Routes a failure to CompanionParser.access$7400, together with the list captured at
 * construction.
 */
public final class CompanionErrorConsumer implements Consumer {
    /**
     * The list of error elements.
     */
    public final List errorList;

    /**
     * Instantiates a new Companion Error consumer.
     *
     * @param list the list of elements
     */
    public CompanionErrorConsumer(List list) {
        this.errorList = list;
    }

    /**
     * Hands the exception over to {@link CompanionParser}.
     *
     * @param param the exception
     */
    @Override
    public final void accept(final Object param) {
        // Non-Exception arguments throw ClassCastException.
        CompanionParser.access$7400(errorList, (Exception) param);
    }
}
