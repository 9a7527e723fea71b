/*
 * Passes each received String to WrapperParser.access$7400 together with the RegistryXmlParser,
 * three lists and Wrapper builder captured at construction, so every call shares those objects.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Wrapper;

import java.util.List;

public final class WrapperStringConsumer implements Consumer {
    public final RegistryXmlParser parser;
    public final List list;
    public final List list2;
    public final Wrapper.Builder builder;
    public final List list3;

    public WrapperStringConsumer(RegistryXmlParser registryXmlParser, List list, List list2, Wrapper.Builder builder, List list3) {
        this.parser = registryXmlParser;
        this.list = list;
        this.list2 = list2;
        this.builder = builder;
        this.list3 = list3;
    }

    @Override
    public final void accept(Object obj) {
        // Arguments keep the constructor order of parser, list, list2, builder and list3, with the
        // cast String appended last.
        WrapperParser.access$7400(this.parser, this.list, this.list2, this.builder, this.list3, (String) obj);
    }
}
