/*
 * A stateless adapter that passes every ParseError to AdParser.handleParseError; the private
 * constructor leaves the shared INSTANCE as the only instance.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;

public final class AdParseErrorConsumer implements Consumer<ParseError> {
    public static final AdParseErrorConsumer INSTANCE = new AdParseErrorConsumer();

    private AdParseErrorConsumer() {
        super();
    }

    @Override
    public final void accept(ParseError value) {
        AdParser.handleParseError(value);
    }
}
