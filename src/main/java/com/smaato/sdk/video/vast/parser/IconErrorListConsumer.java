/*
 * Sends each received value, cast to Exception, to IconParser.access$5900 together with the list
 * captured at construction.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.List;

public final class IconErrorListConsumer implements Consumer {
    public final List errors;

    public IconErrorListConsumer(List errors) {
        this.errors = errors;
    }

    @Override
    public final void accept(Object error) {
        // A value of any other type throws ClassCastException here instead of reaching
        // access$5900.
        IconParser.access$5900(this.errors, (Exception) error);
    }
}
