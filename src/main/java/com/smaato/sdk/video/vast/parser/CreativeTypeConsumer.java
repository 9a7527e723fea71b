/*
 * Sets each received creative type on the StaticResource builder held since construction, so a
 * value already converted to StaticResource.CreativeType is stored on that builder.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.StaticResource;

public final class CreativeTypeConsumer implements Consumer<StaticResource.CreativeType> {
    public final StaticResource.Builder staticResourceBuilder;

    public CreativeTypeConsumer(StaticResource.Builder staticResourceBuilder) {
        super();
        this.staticResourceBuilder = staticResourceBuilder;
    }

    @Override
    public final void accept(StaticResource.CreativeType s) {
        staticResourceBuilder.setCreativeType(s);
    }
}
