/*
 * Hands each received value, cast to Exception, to CompanionParser.access$5900 along with the list
 * captured at construction.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.List;

public final class CompanionErrorListConsumer implements Consumer {
    public final List errors;

    public CompanionErrorListConsumer(List errors) {
        this.errors = errors;
    }

    @Override
    public final void accept(Object e) {
        // Values that are not Exception instances throw ClassCastException here, so nothing
        // reaches access$5900 for them.
        CompanionParser.access$5900(this.errors, (Exception) e);
    }
}
