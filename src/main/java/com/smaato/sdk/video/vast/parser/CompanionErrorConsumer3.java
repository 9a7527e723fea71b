package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.List;

/**
 * Routes a failure to CompanionParser.access$6900, together with the companion list captured at
 * construction.
 */
public final class CompanionErrorConsumer3 implements Consumer {
    /**
     * The companion list.
     */
    public final List companionList;

    /**
     * Instantiates a new Companion Error consumer.
     *
     * @param companionList the companion list
     */
    public CompanionErrorConsumer3(final List companionList) {
        this.companionList = companionList;
    }

    /**
     * Hands the exception over to {@link CompanionParser}.
     *
     * @param param the exception
     */
    @Override
    public final void accept(final Object param) {
        // Non-Exception arguments throw ClassCastException.
        CompanionParser.access$6900(this.companionList, (Exception)param);
    }
}
