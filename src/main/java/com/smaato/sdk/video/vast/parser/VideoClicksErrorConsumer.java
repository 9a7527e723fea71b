/*
 * Binds a list at construction and hands it, together with each Exception accepted, to
 * VideoClicksParser.onError.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.List;

public final class VideoClicksErrorConsumer implements Consumer<Exception> {
    public final List list;

    public VideoClicksErrorConsumer(List list) {
        this.list = list;
    }

    @Override
    public final void accept(Exception exception) {
        VideoClicksParser.onError(list, exception);
    }
}
