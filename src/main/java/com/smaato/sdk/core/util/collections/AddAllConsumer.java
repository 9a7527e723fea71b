/*
 * Consumer that appends every element of each accepted collection to the list given at
 * construction, so repeated calls accumulate into that one list.
 */
package com.smaato.sdk.core.util.collections;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.Collection;
import java.util.List;

public final class AddAllConsumer implements Consumer<Collection> {

    public final List list;

    public AddAllConsumer(List list) {
        this.list = list;
    }

    @Override
    public void accept(Collection objects) {
        //noinspection unchecked
        list.addAll(objects);
    }
}
