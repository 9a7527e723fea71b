/*
 * Same shape as InLineErrorListConsumer but calls InLineParser.addErrorSink, passing the captured
 * errors list and the received value cast to Exception.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.List;

public final class InLineErrorSinkConsumer implements Consumer {

    public final List errors;

    public InLineErrorSinkConsumer(List errors) {
        this.errors = errors;
    }

    @Override
    public final void accept(Object uri) {
        InLineParser.addErrorSink(errors, (Exception) uri);
    }
}
