/*
 * Forwards each received String to VastTreeParser.access$5500 together with the RegistryXmlParser
 * and three lists captured at construction, so every call works on the same parser and shared
 * lists.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.List;

public final class VastTreeRegistryConsumer implements Consumer {
    public final RegistryXmlParser parser;
    public final List list;
    public final List list2;
    public final List list3;

    public VastTreeRegistryConsumer(RegistryXmlParser registryXmlParser, List list, List list2, List list3) {
        this.parser = registryXmlParser;
        this.list = list;
        this.list2 = list2;
        this.list3 = list3;
    }

    @Override
    public final void accept(Object obj) {
        // The helper receives the arguments in constructor order, with the cast String last; a
        // non-String argument fails the cast.
        VastTreeParser.access$5500(this.parser, this.list, this.list2, this.list3, (String) obj);
    }
}
