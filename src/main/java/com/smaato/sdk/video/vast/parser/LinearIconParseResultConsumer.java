/*
 * Sends each incoming ParseResult to LinearParser.access$6200 along with the stored Linear builder
 * and list; the same two objects are reused for every call.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.compose.NonNullConsumer;
import com.smaato.sdk.video.vast.model.Linear;

import java.util.List;

public final class LinearIconParseResultConsumer implements NonNullConsumer {
    public final Linear.Builder builder;
    public final List list;

    public LinearIconParseResultConsumer(Linear.Builder builder, List list) {
        this.builder = builder;
        this.list = list;
    }

    @Override
    public final void accept(Object obj) {
        LinearParser.access$6200(this.builder, this.list, (ParseResult) obj);
    }
}
