/*
 * Lets a string callback drive LinearParser.parseString, supplying the RegistryXmlParser,
 * Linear.Builder and list stored at construction plus the received value cast to String.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Linear;

import java.util.List;

public final class LinearStringConsumer implements Consumer {

    public final RegistryXmlParser parser;
    public final Linear.Builder builder;
    /**
     * Passed by reference, so whatever parseString does to it is visible to the caller.
     */
    public final List list;

    public LinearStringConsumer(RegistryXmlParser parser, Linear.Builder builder, List list) {
        this.parser = parser;
        this.builder = builder;
        this.list = list;
    }

    @Override
    public final void accept(Object uri) {
        LinearParser.parseString(parser, builder, list, (String) uri);
    }
}
