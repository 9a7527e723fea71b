/*
 * Passes each received value, cast to Exception, and the errors list captured at construction to
 * InLineParser.addError.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.List;

public final class InLineErrorListConsumer implements Consumer {

    public final List errors;

    public InLineErrorListConsumer(List errors) {
        this.errors = errors;
    }

    @Override
    public final void accept(Object uri) {
        InLineParser.addError(errors, (Exception) uri);
    }
}
