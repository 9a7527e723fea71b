/*
 * Routes each received value, cast to Exception, to AdSystemParser.addError together with the
 * errors list captured at construction.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.List;

public final class AdSystemErrorConsumer implements Consumer {

    public final List errors;

    public AdSystemErrorConsumer(List errors) {
        this.errors = errors;
    }

    @Override
    public final void accept(Object uri) {
        AdSystemParser.addError(errors, (Exception) uri);
    }
}
