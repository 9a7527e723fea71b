/*
 * Casts each received value to String and hands it to setUri on the StaticResource builder stored
 * at construction; any other type throws ClassCastException.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.StaticResource;

public final class StaticResourceUriConsumer implements Consumer {
    public final StaticResource.Builder staticResourceBuilder;

    public StaticResourceUriConsumer(StaticResource.Builder builder) {
        this.staticResourceBuilder = builder;
    }

    @Override
    public final void accept(Object obj) {
        this.staticResourceBuilder.setUri((String) obj);
    }
}
