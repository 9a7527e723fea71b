package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Companion;

import java.util.List;

/**
 * Appends each accepted Companion to the caller's list, which must allow additions.
 */
public final class CompanionListAddConsumer2 implements Consumer {
    /**
     * The Companion list.
     */
    public final List companionList;

    /**
     * Instantiates a new Companion ListAdd consumer.
     *
     * @param list the companion list
     */
    public CompanionListAddConsumer2(List list) {
        this.companionList = list;
    }

    /**
     * Adds the given companion to the list.
     *
     * @param param the companion to add
     */
    @Override
    public final void accept(final Object param) {
        // A non-Companion argument throws ClassCastException, while null passes the cast.
        this.companionList.add((Companion)param);
    }
}
