/*
 * Hands each received Exception, along with the error list captured at construction, to
 * LinearParser.access$6900; any other argument type fails the cast.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.List;

public final class LinearCreativeErrorConsumer implements Consumer {
    public final List errors;

    public LinearCreativeErrorConsumer(List list) {
        this.errors = list;
    }

    @Override
    public final void accept(Object obj) {
        LinearParser.access$6900(this.errors, (Exception) obj);
    }
}
