/*
 * Appends each accepted string to the list given at construction. The list is kept by reference,
 * so the caller's own list grows.
 */
package com.smaato.sdk.core.api;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.ArrayList;

public final class ListStringConsumer implements Consumer<String> {
    public final ArrayList list;

    public ListStringConsumer(ArrayList arrayList) {
        this.list = arrayList;
    }

    @Override
    public final void accept(String string) {
        this.list.add(string);
    }
}
