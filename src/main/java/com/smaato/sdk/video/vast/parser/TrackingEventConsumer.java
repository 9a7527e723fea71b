/*
 * Forwards each received value to the wrapped Tracking.Builder as its VastEvent, after casting it
 * to that type.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Tracking;
import com.smaato.sdk.video.vast.model.VastEvent;

public final class TrackingEventConsumer implements Consumer {
    public final Tracking.Builder builder;

    public TrackingEventConsumer(Tracking.Builder builder) {
        this.builder = builder;
    }

    @Override
    public final void accept(Object event) {
        // The value must already be a VastEvent; a raw event name String throws ClassCastException
        // instead of being looked up.
        this.builder.setVastEvent((VastEvent) event);
    }
}
