/*
 * Passes every ParseResult it receives to LinearParser.access$6100, along with the Linear builder
 * and list stored at construction, which all calls share.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.compose.NonNullConsumer;
import com.smaato.sdk.video.vast.model.Linear;

import java.util.List;

public final class LinearParseResultConsumer implements NonNullConsumer {
    public final Linear.Builder builder;
    public final List list;

    public LinearParseResultConsumer(Linear.Builder builder, List list) {
        this.builder = builder;
        this.list = list;
    }

    @Override
    public final void accept(Object obj) {
        LinearParser.access$6100(this.builder, this.list, (ParseResult) obj);
    }
}
