/*
 * Appends every received value directly to the list captured at construction, with no cast, so
 * elements of any type are accepted.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.List;

public final class IconListAddConsumer implements Consumer {
    public final List list;

    public IconListAddConsumer(List list) {
        this.list = list;
    }

    @Override
    public final void accept(Object e) {
        // Duplicates and null are added only as far as the supplied list implementation allows.
        this.list.add(e);
    }
}
