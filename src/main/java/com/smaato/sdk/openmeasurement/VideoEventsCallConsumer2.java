/*
 * Shared stateless Consumer that calls midpoint on the accepted VideoEvents object; the private
 * constructor limits callers to INSTANCE, and null throws NullPointerException.
 */
package com.smaato.sdk.openmeasurement;

import com.smaato.sdk.core.util.fi.Consumer;

import unnamed.VideoEvents;

public final class VideoEventsCallConsumer2 implements Consumer {
    public static final VideoEventsCallConsumer2 INSTANCE = new VideoEventsCallConsumer2();

    private VideoEventsCallConsumer2() {
    }

    @Override
    public final void accept(Object obj) {
        ((VideoEvents) obj).midpoint();
    }
}
