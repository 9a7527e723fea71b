/*
 * Bridges a string callback to parseArrayValue on a specific ArrayXmlClassParser instance, passing
 * along the RegistryXmlParser, the results and errors lists captured at construction, and the
 * received value cast to String.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.List;

public final class ArrayStringConsumer implements Consumer {

    public final ArrayXmlClassParser arrayParser;
    public final RegistryXmlParser parser;
    /**
     * Both lists are references shared with the caller; this class keeps no copies of its own.
     */
    public final List results;
    public final List errors;

    public ArrayStringConsumer(ArrayXmlClassParser arrayParser, RegistryXmlParser parser, List results, List errors) {
        this.arrayParser = arrayParser;
        this.parser = parser;
        this.results = results;
        this.errors = errors;
    }

    @Override
    public final void accept(Object uri) {
        arrayParser.parseArrayValue(parser, results, errors, (String) uri);
    }
}
