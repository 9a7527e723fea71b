/*
 * Passes each received value, cast to String, to setOffset on the Tracking builder given to the
 * constructor; non-String input fails the cast.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Tracking;

public final class TrackingOffsetConsumer implements Consumer {
    public final Tracking.Builder builder;

    public TrackingOffsetConsumer(Tracking.Builder builder) {
        this.builder = builder;
    }

    @Override
    public final void accept(Object obj) {
        this.builder.setOffset((String) obj);
    }
}
