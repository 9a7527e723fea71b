/*
 * Hands each received value, cast to Exception, to IconParser.access$6200 together with the list
 * captured at construction.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.List;

public final class IconErrorConsumer implements Consumer {
    public final List errors;

    public IconErrorConsumer(List errors) {
        this.errors = errors;
    }

    @Override
    public final void accept(Object error) {
        // Values that are not Exception instances throw ClassCastException before access$6200
        // runs.
        IconParser.access$6200(this.errors, (Exception) error);
    }
}
