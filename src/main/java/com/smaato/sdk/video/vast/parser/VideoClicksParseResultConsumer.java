/*
 * Implements NonNullConsumer of ParseResult by passing its two constructor lists, in the same
 * order, plus each accepted result to VideoClicksParser.onParseResult; the lists are kept by
 * reference, not copied.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.compose.NonNullConsumer;

import java.util.List;

public final class VideoClicksParseResultConsumer implements NonNullConsumer<ParseResult> {
    public final List firstList;
    public final List secondList;

    public VideoClicksParseResultConsumer(List firstList, List secondList) {
        this.firstList = firstList;
        this.secondList = secondList;
    }

    @Override
    public final void accept(ParseResult parseResult) {
        VideoClicksParser.onParseResult(firstList, secondList, parseResult);
    }
}
