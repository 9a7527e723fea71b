/*
 * Implements NonNullConsumer of ParseResult by handing the VideoClicks.Builder and list it holds,
 * plus each accepted result, to VideoClicksParser.onTrackingResult; both are kept by reference, so
 * that call works on the caller's own objects.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.compose.NonNullConsumer;
import com.smaato.sdk.video.vast.model.VideoClicks;

import java.util.List;

public final class VideoClicksTrackingConsumer implements NonNullConsumer<ParseResult> {
    public final VideoClicks.Builder builder;
    public final List list;

    public VideoClicksTrackingConsumer(VideoClicks.Builder builder, List list) {
        this.builder = builder;
        this.list = list;
    }

    @Override
    public final void accept(ParseResult parseResult) {
        VideoClicksParser.onTrackingResult(builder, list, parseResult);
    }
}
