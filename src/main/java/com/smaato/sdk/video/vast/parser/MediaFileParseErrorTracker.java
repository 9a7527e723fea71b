/*
 * Stateless callback shared through INSTANCE, since the constructor is private, that casts each
 * value to ParseError and forwards it to MediaFileParser.trackMediaFileParseError.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;

public final class MediaFileParseErrorTracker implements Consumer {
    public static final MediaFileParseErrorTracker INSTANCE = new MediaFileParseErrorTracker();

    private MediaFileParseErrorTracker() {
    }

    @Override
    public final void accept(Object obj) {
        MediaFileParser.trackMediaFileParseError((ParseError) obj);
    }
}
