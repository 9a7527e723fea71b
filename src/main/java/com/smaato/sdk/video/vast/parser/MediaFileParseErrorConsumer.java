/*
 * Stateless callback shared through INSTANCE, since the constructor is private, that casts each
 * value to ParseError and forwards it to MediaFileParser.onMediaFileParseError.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;

public final class MediaFileParseErrorConsumer implements Consumer {
    public static final MediaFileParseErrorConsumer INSTANCE = new MediaFileParseErrorConsumer();

    private MediaFileParseErrorConsumer() {
    }

    @Override
    public final void accept(Object obj) {
        MediaFileParser.onMediaFileParseError((ParseError) obj);
    }
}
