/*
 * Delivers each received ParseResult to LinearParser.access$6800 together with the Linear builder
 * and list held since construction; passing anything but a ParseResult fails the cast.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.compose.NonNullConsumer;
import com.smaato.sdk.video.vast.model.Linear;

import java.util.List;

public final class LinearMediaParseResultConsumer implements NonNullConsumer {
    public final Linear.Builder builder;
    public final List list;

    public LinearMediaParseResultConsumer(Linear.Builder builder, List list) {
        this.builder = builder;
        this.list = list;
    }

    @Override
    public final void accept(Object obj) {
        LinearParser.access$6800(this.builder, this.list, (ParseResult) obj);
    }
}
