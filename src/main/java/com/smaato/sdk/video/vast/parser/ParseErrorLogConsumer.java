/*
 * Stateless singleton that hands each received ParseError to CompanionParser.access$6800.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;

public final class ParseErrorLogConsumer implements Consumer {
    /**
     * The private constructor below leaves INSTANCE as the only way to obtain one, and the object
     * can be reused anywhere.
     */
    public static final ParseErrorLogConsumer INSTANCE = new ParseErrorLogConsumer();

    private ParseErrorLogConsumer() {
    }

    @Override
    public final void accept(Object error) {
        // A value that is not a ParseError throws ClassCastException.
        CompanionParser.access$6800((ParseError) error);
    }
}
