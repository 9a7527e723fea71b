/*
 * Callback that casts each received value to String and stores it through setUrl on the Tracking
 * builder captured at construction.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Tracking;

public final class TrackingUrlConsumer implements Consumer {
    public final Tracking.Builder builder;

    public TrackingUrlConsumer(Tracking.Builder builder) {
        this.builder = builder;
    }

    @Override
    public final void accept(Object obj) {
        this.builder.setUrl((String) obj);
    }
}
