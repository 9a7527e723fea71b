/*
 * Passes the list captured at construction, together with each received value cast to Exception,
 * on to CompanionParser.access$6200.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.List;

public final class CompanionErrorConsumer implements Consumer {
    /**
     * The constructor stores this list reference as given, not a copy, so the creator and this
     * consumer share the same list object.
     */
    public final List errors;

    public CompanionErrorConsumer(List errors) {
        this.errors = errors;
    }

    @Override
    public final void accept(Object error) {
        CompanionParser.access$6200(this.errors, (Exception) error);
    }
}
