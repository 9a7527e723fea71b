/*
 * Consumer of exceptions that hands each one, with the error list fixed at construction, to
 * IconClicksParser.recordError.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.List;

public final class IconClicksErrorHandler implements Consumer<Exception> {

    public final List<ParseError> errors;

    public IconClicksErrorHandler(List<ParseError> errors) {
        this.errors = errors;
    }

    @Override
    public final void accept(Exception e) {
        IconClicksParser.recordError(errors, e);
    }
}
