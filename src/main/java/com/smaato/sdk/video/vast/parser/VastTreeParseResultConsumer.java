/*
 * Passes each received ParseResult to VastTreeParser.access$5600 along with the two lists captured
 * at construction, in the order the constructor took them.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.compose.NonNullConsumer;

import java.util.List;

public final class VastTreeParseResultConsumer implements NonNullConsumer {
    public final List list;
    public final List list2;

    public VastTreeParseResultConsumer(List list, List list2) {
        this.list = list;
        this.list2 = list2;
    }

    @Override
    public final void accept(Object obj) {
        VastTreeParser.access$5600(this.list, this.list2, (ParseResult) obj);
    }
}
