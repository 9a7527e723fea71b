/*
 * Forwards each received Exception to VastTreeParser.access$5400 together with the error list
 * stored at construction; other types fail the cast.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.List;

public final class VastTreeParseErrorConsumer2 implements Consumer {
    public final List errors;

    public VastTreeParseErrorConsumer2(List list) {
        this.errors = list;
    }

    @Override
    public final void accept(Object obj) {
        VastTreeParser.access$5400(this.errors, (Exception) obj);
    }
}
