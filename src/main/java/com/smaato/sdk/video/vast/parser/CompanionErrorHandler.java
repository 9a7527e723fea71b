/*
 * Consumer of exceptions that hands each one, with the error list fixed at construction, to
 * CompanionAdsParser.recordError.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.List;

public final class CompanionErrorHandler implements Consumer<Exception> {

    public final List<ParseError> errors;

    public CompanionErrorHandler(List<ParseError> errors) {
        this.errors = errors;
    }

    @Override
    public final void accept(Exception e) {
        CompanionAdsParser.recordError(errors, e);
    }
}
