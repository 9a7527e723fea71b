/*
 * Error callback that hands each received Exception, with the list captured at construction, to
 * MediaFileParser.onMediaFileError.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.List;

public final class MediaFileErrorListConsumer implements Consumer {
    public final List list;

    public MediaFileErrorListConsumer(List list) {
        this.list = list;
    }

    @Override
    public final void accept(Object obj) {
        MediaFileParser.onMediaFileError(this.list, (Exception) obj);
    }
}
