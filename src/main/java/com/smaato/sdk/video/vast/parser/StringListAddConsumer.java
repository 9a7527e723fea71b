package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.List;

/**
 * Appends each accepted string to the caller's list. The list is shared, so it must allow
 * additions.
 */
public final class StringListAddConsumer implements Consumer {
    /**
     * The string list.
     */
    public final List stringList;

    /**
     * Instantiates a new String List Add consumer.
     *
     * @param list the list
     */
    public StringListAddConsumer(List list) {
        this.stringList = list;
    }

    /**
     * Adds the given string to the list.
     *
     * @param param the string to add
     */
    @Override
    public final void accept(final Object param) {
        this.stringList.add((String)param);
    }
}
