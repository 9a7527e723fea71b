/*
 * Bridges a Consumer callback to AdParser.parseString, handing it the parser, Ad.Builder and list
 * captured at construction along with the received value cast to String.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Ad;

import java.util.List;

public final class AdStringConsumer implements Consumer {

    public final RegistryXmlParser parser;
    public final Ad.Builder builder;
    /**
     * Held by reference and passed unchanged to AdParser.parseString on every call.
     */
    public final List list;

    public AdStringConsumer(RegistryXmlParser parser, Ad.Builder builder, List list) {
        this.parser = parser;
        this.builder = builder;
        this.list = list;
    }

    @Override
    public final void accept(Object uri) {
        AdParser.parseString(parser, builder, list, (String) uri);
    }
}
