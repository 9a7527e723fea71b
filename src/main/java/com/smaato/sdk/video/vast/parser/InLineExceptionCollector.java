/*
 * Forwards each exception to InLineParser.collectException with the errors list captured at
 * construction, so every call targets that same list.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.List;

public final class InLineExceptionCollector implements Consumer<Exception> {
    public final List errors;

    public InLineExceptionCollector(List errors) {
        super();
        this.errors = errors;
    }

    @Override
    public final void accept(Exception e) {
        InLineParser.collectException(errors, e);
    }
}
