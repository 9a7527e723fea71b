/*
 * Takes an element type string and calls CreativeParser.parseNestedElement with it, together with
 * the parser, Creative builder and results list captured at construction, so all nested elements
 * of one creative share that state.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Creative;

import java.util.List;

public final class CreativeNestedResultCollector implements Consumer<String> {
    public final RegistryXmlParser xmlParser;
    public final Creative.Builder creativeBuilder;
    public final List results;

    public CreativeNestedResultCollector(RegistryXmlParser xmlParser, Creative.Builder creativeBuilder, List results) {
        super();
        this.xmlParser = xmlParser;
        this.creativeBuilder = creativeBuilder;
        this.results = results;
    }

    @Override
    public final void accept(String type) {
        CreativeParser.parseNestedElement(xmlParser, creativeBuilder, results, type);
    }
}
