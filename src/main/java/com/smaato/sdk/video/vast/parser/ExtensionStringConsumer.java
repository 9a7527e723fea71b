/*
 * Forwards a received string to ExtensionParser.parseString together with the RegistryXmlParser,
 * Extension.Builder and list captured at construction, so element text is handled through a
 * callback.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Extension;

import java.util.List;

public final class ExtensionStringConsumer implements Consumer {

    public final RegistryXmlParser parser;
    public final Extension.Builder builder;
    /**
     * Same list instance the caller holds, passed on every call.
     */
    public final List list;

    public ExtensionStringConsumer(RegistryXmlParser parser, Extension.Builder builder, List list) {
        this.parser = parser;
        this.builder = builder;
        this.list = list;
    }

    @Override
    public final void accept(Object uri) {
        ExtensionParser.parseString(parser, builder, list, (String) uri);
    }
}
