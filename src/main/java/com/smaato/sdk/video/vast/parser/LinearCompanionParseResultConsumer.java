/*
 * Forwards each ParseResult it receives to LinearParser.access$5900, together with the Linear
 * builder and list captured at construction; all handling of the result happens in that helper,
 * and a non-ParseResult argument fails the cast.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.compose.NonNullConsumer;
import com.smaato.sdk.video.vast.model.Linear;

import java.util.List;

public final class LinearCompanionParseResultConsumer implements NonNullConsumer {
    public final Linear.Builder builder;
    public final List list;

    public LinearCompanionParseResultConsumer(Linear.Builder builder, List list) {
        this.builder = builder;
        this.list = list;
    }

    @Override
    public final void accept(Object obj) {
        LinearParser.access$5900(this.builder, this.list, (ParseResult) obj);
    }
}
