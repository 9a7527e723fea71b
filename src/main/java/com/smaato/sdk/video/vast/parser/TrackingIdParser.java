/*
 * Single shared function that delegates each string to TrackingParser.parseTrackingId and returns
 * its result; any exception that call throws propagates to the caller unchanged.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.compose.CheckedFunction;

public final class TrackingIdParser implements CheckedFunction<String, String> {

    public static final TrackingIdParser INSTANCE = new TrackingIdParser();

    private TrackingIdParser() {
    }

    @Override
    public String apply(final String from) throws Exception {
        return TrackingParser.parseTrackingId(from);
    }
}
