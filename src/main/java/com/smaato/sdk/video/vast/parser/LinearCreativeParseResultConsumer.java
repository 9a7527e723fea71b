/*
 * Routes each received ParseResult to LinearParser.access$5600 with the Linear builder and list
 * given to the constructor, so the builder and list are shared across every call.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.compose.NonNullConsumer;
import com.smaato.sdk.video.vast.model.Linear;

import java.util.List;

public final class LinearCreativeParseResultConsumer implements NonNullConsumer {
    public final Linear.Builder builder;
    public final List list;

    public LinearCreativeParseResultConsumer(Linear.Builder builder, List list) {
        this.builder = builder;
        this.list = list;
    }

    @Override
    public final void accept(Object obj) {
        LinearParser.access$5600(this.builder, this.list, (ParseResult) obj);
    }
}
