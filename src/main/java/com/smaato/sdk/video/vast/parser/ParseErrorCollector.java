/*
 * Consumer that adds each ParseError it receives to the list supplied at construction, so the
 * errors build up in the order they arrive.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.List;

public final class ParseErrorCollector implements Consumer<ParseError> {

    public final List<ParseError> errors;

    public ParseErrorCollector(List<ParseError> errors) {
        this.errors = errors;
    }

    @Override
    public final void accept(ParseError error) {
        errors.add(error);
    }
}
