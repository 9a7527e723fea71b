/*
 * NonNullConsumer callback that forwards each ParseResult to VideoClicksParser.onVideoClicksResult
 * together with list and list2, in the order they were given to the constructor.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.compose.NonNullConsumer;

import java.util.List;

public final class VideoClicksResultConsumer implements NonNullConsumer {
    public final List list;

    public final List list2;

    public VideoClicksResultConsumer(List list, List list2) {
        this.list = list;
        this.list2 = list2;
    }

    @Override
    public final void accept(Object obj) {
        VideoClicksParser.onVideoClicksResult(this.list, this.list2, (ParseResult) obj);
    }
}
