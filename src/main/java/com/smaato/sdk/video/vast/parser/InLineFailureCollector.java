/*
 * Sends each exception to InLineParser.collectFailure together with the errors list fixed at
 * construction, so every call writes to one list.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.List;

public final class InLineFailureCollector implements Consumer<Exception> {
    public final List errors;

    public InLineFailureCollector(List errors) {
        super();
        this.errors = errors;
    }

    @Override
    public final void accept(Exception e) {
        InLineParser.collectFailure(errors, e);
    }
}
