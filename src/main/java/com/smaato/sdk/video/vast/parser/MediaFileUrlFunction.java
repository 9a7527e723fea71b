/*
 * Stateless checked function shared via INSTANCE that returns MediaFileParser.parseMediaFileUrl
 * applied to a String; any exception from that call propagates to the caller.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.compose.CheckedFunction;

public final class MediaFileUrlFunction implements CheckedFunction {
    public static final MediaFileUrlFunction INSTANCE = new MediaFileUrlFunction();

    private MediaFileUrlFunction() {
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        return MediaFileParser.parseMediaFileUrl((String) obj);
    }
}
