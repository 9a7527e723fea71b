/*
 * Hands each received Exception, with the error list captured at construction, to
 * VastTreeParser.access$5900; any other argument type fails the cast.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.List;

public final class VastTreeParseErrorConsumer implements Consumer {
    public final List errors;

    public VastTreeParseErrorConsumer(List list) {
        this.errors = list;
    }

    @Override
    public final void accept(Object obj) {
        VastTreeParser.access$5900(this.errors, (Exception) obj);
    }
}
