/*
 * Collects ads into a list the caller holds: each accepted list is appended in order to items, so
 * repeated calls accumulate and duplicates are kept.
 */
package com.smaato.sdk.video.vast.model;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.List;

public final class AdListAppender implements Consumer<List<Ad>> {

    public final List<Ad> items;

    public AdListAppender(final List<Ad> items) {
        this.items = items;
    }

    @Override
    public void accept(final List<Ad> result) {
        items.addAll(result);
    }
}
