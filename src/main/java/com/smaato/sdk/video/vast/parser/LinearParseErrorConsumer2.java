/*
 * Forwards each received Exception to LinearParser.access$5400 along with the error list kept from
 * construction; other argument types fail the cast.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.List;

public final class LinearParseErrorConsumer2 implements Consumer {
    public final List errors;

    public LinearParseErrorConsumer2(List list) {
        this.errors = list;
    }

    @Override
    public final void accept(Object obj) {
        LinearParser.access$5400(this.errors, (Exception) obj);
    }
}
