/*
 * Forwards each exception it receives to AdParametersParser.collectException, along with the
 * errors list captured at construction, so a single shared list gathers them.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.List;

public final class AdParametersExceptionCollector implements Consumer<Exception> {
    public final List errors;

    public AdParametersExceptionCollector(List errors) {
        super();
        this.errors = errors;
    }

    @Override
    public final void accept(Exception e) {
        AdParametersParser.collectException(errors, e);
    }
}
