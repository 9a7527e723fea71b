/*
 * Hands each received value, cast to Exception, along with the errors list given at construction,
 * to ExtensionParser.addError.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.List;

public final class ExtensionErrorConsumer implements Consumer {

    public final List errors;

    public ExtensionErrorConsumer(List errors) {
        this.errors = errors;
    }

    @Override
    public final void accept(Object uri) {
        ExtensionParser.addError(errors, (Exception) uri);
    }
}
