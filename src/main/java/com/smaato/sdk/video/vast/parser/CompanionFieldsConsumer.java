package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.List;

/**
 * Routes a failure to CompanionParser.access$5600, together with the companion list captured at
 * construction.
 */
public final class CompanionFieldsConsumer implements Consumer {
    /**
     * The companion list.
     */
    public final List companionList;

    /**
     * Instantiates a new Companion fields consumer.
     *
     * @param companionList the companion list
     */
    public CompanionFieldsConsumer(final List companionList) {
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
        CompanionParser.access$5600(this.companionList, (Exception)param);
    }
}
