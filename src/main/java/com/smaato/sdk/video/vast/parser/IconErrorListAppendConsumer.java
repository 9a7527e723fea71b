/*
 * Passes each received value, cast to Exception, to IconParser.access$6100 along with the list
 * captured at construction.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.List;

public final class IconErrorListAppendConsumer implements Consumer {
    public final List errors;

    /**
     * The parameter named list is stored in the errors field as the same reference, not a copy.
     */
    public IconErrorListAppendConsumer(List list) {
        this.errors = list;
    }

    @Override
    public final void accept(Object e) {
        IconParser.access$6100(this.errors, (Exception) e);
    }
}
