/*
 * Appends every element of a received List to the list captured at construction through addAll,
 * keeping their order and any duplicates.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.List;

public final class ListAddAllConsumer implements Consumer {

    public final List list;

    public ListAddAllConsumer(List list) {
        this.list = list;
    }

    @Override
    public final void accept(Object uri) {
        list.addAll((List) uri);
    }
}
