/*
 * Appends each received value, cast to StaticResource, to the list supplied at construction; the
 * reference is stored directly, so the caller's list receives the additions.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.StaticResource;

import java.util.List;

public final class StaticResourceListConsumer implements Consumer {
    public final List staticResources;

    public StaticResourceListConsumer(List list) {
        this.staticResources = list;
    }

    @Override
    public final void accept(Object obj) {
        this.staticResources.add((StaticResource) obj);
    }
}
