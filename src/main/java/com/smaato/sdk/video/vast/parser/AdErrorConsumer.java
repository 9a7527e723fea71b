/*
 * Adapts a Consumer callback to AdParser.addError, casting each received object to Exception and
 * passing it with the errors list captured at construction.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.List;

public final class AdErrorConsumer implements Consumer {

    public final List errors;

    public AdErrorConsumer(List errors) {
        this.errors = errors;
    }

    @Override
    public final void accept(Object uri) {
        AdParser.addError(errors, (Exception) uri);
    }
}
