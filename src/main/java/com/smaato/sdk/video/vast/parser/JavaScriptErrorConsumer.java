/*
 * Forwards each received value, cast to Exception, with the errors list captured at construction
 * to JavaScriptResourceParser.addError; non-Exception values fail at the cast.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.List;

public final class JavaScriptErrorConsumer implements Consumer {

    public final List errors;

    public JavaScriptErrorConsumer(List errors) {
        this.errors = errors;
    }

    @Override
    public final void accept(Object uri) {
        JavaScriptResourceParser.addError(errors, (Exception) uri);
    }
}
